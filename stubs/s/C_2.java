/* Stands for a Row's MeasurePolicy under its R8 name; k0.B_2 is its one implementation. */
package s;

public interface C_2 {}
