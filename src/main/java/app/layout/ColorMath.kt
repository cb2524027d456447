/* The number of a packed text size (its low 32 bits, a float), for sizes made from another size. */
package app.layout

object ColorMath {
    @JvmStatic
    fun colorLuminance(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
