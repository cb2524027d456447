/* Stands for a fling behaviour's settle callback under its R8 name. */
package o;

public class E0_2 {}
