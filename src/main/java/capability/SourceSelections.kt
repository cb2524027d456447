/*
 * The film qualities this TV can show: HD always, UHD when the display has a mode 3840 wide or
 * more, Dolby Vision when its HDR capabilities include it.
 */
package capability

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import wallpaper.AerialQuality

object SourceSelections {
    @JvmStatic
    fun enabledSources(context: Context): Set<AerialQuality> {
        val result = linkedSetOf(AerialQuality.Hd)
        val display = context.getSystemService(DisplayManager::class.java)?.getDisplay(Display.DEFAULT_DISPLAY) ?: return result
        if (display.supportedModes.any { maxOf(it.physicalWidth, it.physicalHeight) >= 3840 }) result.add(AerialQuality.Uhd)
        @Suppress("DEPRECATION")
        val hdr = display.hdrCapabilities?.supportedHdrTypes ?: IntArray(0)
        if (Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION in hdr) result.add(AerialQuality.DolbyVision)
        return result
    }
}
