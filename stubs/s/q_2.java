/* Stands for a Column's MeasurePolicy under its R8 name; k0.B_2 is its one implementation. */
package s;

public interface q_2 {}
