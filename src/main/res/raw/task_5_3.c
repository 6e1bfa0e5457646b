/* Prints 5 factorial: 120 */
#include <stdio.h>

int main(void)
{
	int n = 5;
	int fact = 1;
	int i;
	for (i = 2; i <= n; i++)
		//fact *= i;
		//fact = fact * i;
	printf("%d\n", fact);
	return 0;
}
