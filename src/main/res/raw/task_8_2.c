/* Copies the name into another array and prints the copy */
#include <stdio.h>
#include <string.h>

int main(void)
{
	char name[] = "Ada";
	char copy[10];
	//strcpy(copy, name);
	printf("%s\n", copy);
	return 0;
}
