/* Prints the multiplication table, a row for each number from 1 to 9 */
#include <stdio.h>

int main(void)
{
	int i, j;
	for (i = 1; i <= 9; i++) {
		for (j = 1; j <= 9; j++)
			printf("%4d", i * j);
		//printf("\n");
	}
	return 0;
}
