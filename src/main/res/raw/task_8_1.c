/* Prints the length of the word: 5 */
#include <stdio.h>
#include <string.h>

int main(void)
{
	char word[] = "hello";
	//printf("%d\n", (int) strlen(word));
	//printf("%zu\n", strlen(word));
	return 0;
}
