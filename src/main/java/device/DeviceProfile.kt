/*
 * The device profile as the brightness settings build it; see app.device.DeviceProfile.
 */
package device

class DeviceProfile(
    hidden: Set<Int>,
    labels: Map<Int, String>,
    xiaomiSources: Map<Int, Int>,
    xiaomiFallbackSources: Map<Int, Int>,
    ignoresPictureBacklight: Boolean,
    bootStockMs: Int,
    ignoresScreenBrightness: Boolean,
    filterHomeAlways: Boolean,
    neverFilterKeys: Boolean,
) : app.device.DeviceProfile(hidden, labels, xiaomiSources, xiaomiFallbackSources, ignoresPictureBacklight,
    bootStockMs, ignoresScreenBrightness, filterHomeAlways, neverFilterKeys)
