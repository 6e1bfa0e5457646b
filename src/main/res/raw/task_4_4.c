/* Prints the name of weekday 1, 2 or 3, else unknown */
#include <stdio.h>

int main(void)
{
	int day;
	scanf("%d", &day);
	switch (day) {
	case 1:
		printf("Monday\n");
		break;
	case 2:
		printf("Tuesday\n");
		//break;
	case 3:
		printf("Wednesday\n");
		break;
	default:
		printf("unknown\n");
	}
	return 0;
}
