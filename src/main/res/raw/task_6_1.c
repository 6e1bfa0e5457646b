/* Prints the sum of the elements of the array: 14 */
#include <stdio.h>

int main(void)
{
	int a[5] = {3, 1, 4, 1, 5};
	int sum = 0;
	int i;
	for (i = 0; i < 5; i++)
		//sum += a[i];
		//sum = sum + a[i];
	printf("%d\n", sum);
	return 0;
}
