/* Stands for a draggable's gesture controller under its R8 name. */
package n;

public class t_2 {}
