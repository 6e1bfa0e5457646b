/* Prints three lines: Line one, Line two, Line three */
#include <stdio.h>

int main(void)
{
	printf("Line one\n");
	//printf("Line two\n");
	printf("Line three\n");
	return 0;
}
