/* Reads a whole number and prints its square */
#include <stdio.h>

int main(void)
{
	int n;
	printf("Enter a number: ");
	//scanf("%d", &n);
	printf("%d\n", n * n);
	return 0;
}
