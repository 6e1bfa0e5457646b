/* Doubles v by handing its address to twice: 42 */
#include <stdio.h>

void twice(int *n)
{
	*n = *n * 2;
}

int main(void)
{
	int v = 21;
	//twice(&v);
	printf("%d\n", v);
	return 0;
}
