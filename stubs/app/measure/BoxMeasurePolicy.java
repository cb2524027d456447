/* Stands for a layout's MeasurePolicy under a readable alias name; k0.B_2 is its one implementation. */
package app.measure;

public interface BoxMeasurePolicy {}
