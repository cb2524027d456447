/* Stands for foundation-layout's Arrangement under a readable alias name; s.f_2 is its one implementation. */
package app.layout;

public interface VerticalArrangement extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical {}
