/* Fills the array with the squares 0, 1, 4, ... 81 and prints them */
#include <stdio.h>

int main(void)
{
	int sq[10];
	int i;
	for (i = 0; i < 10; i++)
		//sq[i] = i * i;
	for (i = 0; i < 10; i++)
		printf("%d\n", sq[i]);
	return 0;
}
