/* The music stream's volume; viaSystem when the TV keeps the volume itself (fixed volume). */
package app.system

data class VolumeState(val current: Int, val max: Int, val muted: Boolean, val viaSystem: Boolean)
