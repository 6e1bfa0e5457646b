/* Sets x to 10 through the pointer p */
#include <stdio.h>

int main(void)
{
	int x = 5;
	int *p = &x;
	//*p = 10;
	printf("%d\n", x);
	return 0;
}
