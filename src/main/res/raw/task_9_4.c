/* Prints the elements of the array through the pointer p */
#include <stdio.h>

int main(void)
{
	int a[3] = {4, 5, 6};
	int *p = a;
	int i;
	for (i = 0; i < 3; i++)
		//printf("%d\n", *(p + i));
		//printf("%d\n", p[i]);
	return 0;
}
