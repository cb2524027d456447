/* Stands for a lazy layout's prefetch state under its R8 name. */
package w;

public class u_2 {}
