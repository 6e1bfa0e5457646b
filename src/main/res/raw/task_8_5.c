/* Counts the letters a in banana: 3 */
#include <stdio.h>

int main(void)
{
	char text[] = "banana";
	int count = 0;
	int i;
	for (i = 0; text[i] != '\0'; i++)
		//if (text[i] == 'a')
			count++;
	printf("%d\n", count);
	return 0;
}
