/* Prints the sum of the numbers from 1 to 100: 5050 */
#include <stdio.h>

int main(void)
{
	int i = 1;
	int sum = 0;
	while (i <= 100) {
		sum += i;
		//i++;
		//++i;
		//i += 1;
		//i = i + 1;
	}
	printf("%d\n", sum);
	return 0;
}
