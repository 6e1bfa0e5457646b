/* Takes room for n numbers from the heap, fills and prints them, then frees it */
#include <stdio.h>
#include <stdlib.h>

int main(void)
{
	int n = 5;
	int i;
	//int *a = malloc(n * sizeof(int));
	//int *a = (int *) malloc(n * sizeof(int));
	if (a == NULL)
		return 1;
	for (i = 0; i < n; i++)
		a[i] = i + 1;
	for (i = 0; i < n; i++)
		printf("%d\n", a[i]);
	free(a);
	return 0;
}
