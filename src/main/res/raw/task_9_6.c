/* Counts the characters of planet by moving a pointer: 6 */
#include <stdio.h>

int main(void)
{
	char s[] = "planet";
	char *p = s;
	while (*p != '\0')
		//p++;
	printf("%d\n", (int) (p - s));
	return 0;
}
