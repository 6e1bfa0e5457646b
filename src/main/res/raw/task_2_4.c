/* Turns 135 minutes into hours and minutes: 2 h 15 min */
#include <stdio.h>

int main(void)
{
	int total = 135;
	int hours = total / 60;
	//int minutes = total % 60;
	printf("%d h %d min\n", hours, minutes);
	return 0;
}
