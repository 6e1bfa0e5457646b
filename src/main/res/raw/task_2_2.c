/* Prints the area of a 4 by 6 rectangle: 24 */
#include <stdio.h>

int main(void)
{
	int width = 4;
	int height = 6;
	int area;
	//area = width * height;
	//area = height * width;
	printf("%d\n", area);
	return 0;
}
