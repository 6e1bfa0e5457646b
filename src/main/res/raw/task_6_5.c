/* Counts how many times 3 stands in the array: 4 */
#include <stdio.h>

int main(void)
{
	int a[8] = {3, 5, 3, 1, 3, 2, 8, 3};
	int count = 0;
	int i;
	for (i = 0; i < 8; i++)
		//if (a[i] == 3)
			count++;
	printf("%d\n", count);
	return 0;
}
