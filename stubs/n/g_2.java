/* Stands for a transformable's gesture state under its R8 name. */
package n;

public class g_2 {}
