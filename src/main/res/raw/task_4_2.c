/* Prints the larger of two numbers */
#include <stdio.h>

int main(void)
{
	int a, b;
	scanf("%d %d", &a, &b);
	if (a > b)
		printf("%d\n", a);
	else
		//printf("%d\n", b);
	return 0;
}
