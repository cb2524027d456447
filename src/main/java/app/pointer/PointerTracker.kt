/* Follows a drag's pointer: where it went down and where it is. */
package app.pointer

class PointerTracker {
    @JvmField var downX = 0f
    @JvmField var downY = 0f
    @JvmField var x = 0f
    @JvmField var y = 0f
}
