/* Stands for androidx.compose.runtime.CompositionLocalMap (R8 name); headless.LocalsView is it. */
package C;

public interface w0_2 extends androidx.compose.runtime.CompositionLocalMap {}
