/* Stands for androidx.compose.ui.unit.Constraints (R8 name H0.a) read from its packed value. */
package H0

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic fun d(bits: Long): Boolean = Constraints(bits).hasBoundedWidth
    @JvmStatic fun h(bits: Long): Int = Constraints(bits).maxWidth
    @JvmStatic fun j(bits: Long): Int = Constraints(bits).minWidth
    @JvmStatic fun g(bits: Long): Int = Constraints(bits).maxHeight
}
