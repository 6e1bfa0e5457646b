/* Prints the array from its last element to its first */
#include <stdio.h>

int main(void)
{
	int a[4] = {10, 20, 30, 40};
	int i;
	//for (i = 3; i >= 0; i--)
		printf("%d\n", a[i]);
	return 0;
}
