/* Prints the word in capital letters: SHOUT */
#include <stdio.h>
#include <ctype.h>

int main(void)
{
	char s[] = "shout";
	int i;
	for (i = 0; s[i] != '\0'; i++)
		//s[i] = toupper(s[i]);
	printf("%s\n", s);
	return 0;
}
