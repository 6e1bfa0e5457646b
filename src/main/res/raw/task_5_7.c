/* Prints the sum of the digits of 1234: 10 */
#include <stdio.h>

int main(void)
{
	int n = 1234;
	int sum = 0;
	while (n > 0) {
		sum += n % 10;
		//n /= 10;
		//n = n / 10;
	}
	printf("%d\n", sum);
	return 0;
}
