/* Stands for androidx.compose.foundation.gestures.Orientation under its R8 name. */
package o;

public enum U_2 { Vertical, Horizontal }
