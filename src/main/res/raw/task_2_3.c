/* Prints the average of three marks: 4.00 */
#include <stdio.h>

int main(void)
{
	double m1 = 3.0;
	double m2 = 5.0;
	double m3 = 4.0;
	//double average = (m1 + m2 + m3) / 3;
	printf("%.2f\n", average);
	return 0;
}
