/* Stands for androidx.compose.foundation.gestures.FlingBehavior under its R8 name. */
package o;

public class j_2 {}
