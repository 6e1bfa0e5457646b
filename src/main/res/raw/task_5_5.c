/* Counts down from 10 to 1, then prints Go! */
#include <stdio.h>

int main(void)
{
	int i;
	//for (i = 10; i >= 1; i--)
	//for (i = 10; i > 0; i--)
		printf("%d\n", i);
	printf("Go!\n");
	return 0;
}
