/* Asks for a number until a positive one is entered */
#include <stdio.h>

int main(void)
{
	int n;
	do {
		printf("Enter a positive number: ");
		scanf("%d", &n);
	//} while (n <= 0);
	//} while (n < 1);
	printf("Thank you: %d\n", n);
	return 0;
}
