/* Prints the sum of a and b: 12 */
#include <stdio.h>

int main(void)
{
	int a = 5;
	int b = 7;
	//int sum = a + b;
	//int sum = b + a;
	printf("%d\n", sum);
	return 0;
}
