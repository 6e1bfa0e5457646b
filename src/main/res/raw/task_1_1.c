/* Prints Hello, World! on a line of its own */
#include <stdio.h>

int main(void)
{
	//printf("Hello, World!\n");
	return 0;
}
