/* Joins foot and ball into one word: football */
#include <stdio.h>
#include <string.h>

int main(void)
{
	char word[20] = "foot";
	//strcat(word, "ball");
	printf("%s\n", word);
	return 0;
}
