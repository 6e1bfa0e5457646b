/* Tells whether a year is a leap year */
#include <stdio.h>

int main(void)
{
	int year;
	scanf("%d", &year);
	int leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
	//if (leap)
	//if (leap != 0)
		printf("leap\n");
	else
		printf("common\n");
	return 0;
}
