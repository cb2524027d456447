/* Stands for SubcomposeLayoutState (subcomposition of lazy items) under its R8 name. */
package k0;

public class Y_2 {}
