/* Prints the largest element of the array: 9 */
#include <stdio.h>

int main(void)
{
	int a[6] = {7, 2, 9, 4, 9, 1};
	int max = a[0];
	int i;
	for (i = 1; i < 6; i++)
		if (a[i] > max)
			//max = a[i];
	printf("%d\n", max);
	return 0;
}
