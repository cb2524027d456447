/* Stands for androidx.compose.runtime.Recomposer.State (R8 name). */
package C;

public enum G0_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
