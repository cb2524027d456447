/* Stands for androidx.compose.runtime.snapshots.StateRecord (R8 name). */
package M;

public class l_2 {}
