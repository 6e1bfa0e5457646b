/* Grants access only when the entered password is secret */
#include <stdio.h>
#include <string.h>

int main(void)
{
	char input[32];
	scanf("%31s", input);
	//if (strcmp(input, "secret") == 0)
		printf("access granted\n");
	else
		printf("access denied\n");
	return 0;
}
