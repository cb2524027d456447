/* Stands for foundation's default scroll configuration under its R8 name. */
package o;

public class C_2 {}
