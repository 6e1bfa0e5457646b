/* The function square returns its argument times itself: 49 */
#include <stdio.h>

int square(int x)
{
	//return x * x;
}

int main(void)
{
	printf("%d\n", square(7));
	return 0;
}
