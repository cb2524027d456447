/* Stands for foundation-layout's BoxScope under its R8 name; the box scopes handed to content
 * (androidx.compose.foundation.layout.b_2 and c_2) are of this type. */
package s;

public interface m_2 {}
