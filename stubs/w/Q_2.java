/* Stands for a lazy layout's item scope under its R8 name. */
package w;

public class Q_2 {}
