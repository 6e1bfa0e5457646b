/* Reads a price and a count, then prints the total cost */
#include <stdio.h>

int main(void)
{
	double price;
	int count;
	scanf("%lf", &price);
	//scanf("%d", &count);
	printf("%.2f\n", price * count);
	return 0;
}
