/* Prints the numbers from 1 to 10 */
#include <stdio.h>

int main(void)
{
	int i;
	//for (i = 1; i <= 10; i++)
	//for (i = 1; i < 11; i++)
		printf("%d\n", i);
	return 0;
}
