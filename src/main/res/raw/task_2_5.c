/* Swaps the values of a and b, then prints: a = 9, b = 3 */
#include <stdio.h>

int main(void)
{
	int a = 3;
	int b = 9;
	int tmp = a;
	//a = b;
	b = tmp;
	printf("a = %d, b = %d\n", a, b);
	return 0;
}
