/* Stands for a lazy layout's item content provider under its R8 name. */
package w;

public class s_2 {}
