/* Tells whether a number is negative, zero or positive */
#include <stdio.h>

int main(void)
{
	int x;
	scanf("%d", &x);
	if (x < 0)
		printf("negative\n");
	//else if (x == 0)
		printf("zero\n");
	else
		printf("positive\n");
	return 0;
}
