/*
 * What startupLauncher and launchApp (StartupLauncher.kt) lean on: the fade timings of a wallpaper
 * tile's two layers, hiding and showing them, loading a tile's picture, finding an app among the
 * launchable ones (polled, as apps may still be registering at boot) and waiting for the network.
 */
package app.wallpaper

import android.content.Context
import android.content.Intent
import androidx.compose.animation.core.tween
import app.anim.Fader
import app.kids.AerialSourceDefaults
import app.kids.ScanRequest
import app.state.ConnectionState
import app.state.NetworkMonitor
import app.state.TileState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Fade lengths of the picture and of the overlay drawn over it. */
class LayerSpec(@JvmField val imageMillis: Int = 600, @JvmField val overlayMillis: Int = 400)

/** Fades both layers out together. */
fun CoroutineScope.hideLayers(overlayAlpha: Fader, imageAlpha: Fader) {
    launch { overlayAlpha.animateTo(0f, tween(400)) }
    launch { imageAlpha.animateTo(0f, tween(400)) }
}

/** Fades the picture in; the overlay follows unless the tile was started automatically. */
fun CoroutineScope.showLayers(autoStart: Boolean, overlayAlpha: Fader, imageAlpha: Fader, spec: LayerSpec) {
    launch { imageAlpha.animateTo(1f, tween(spec.imageMillis)) }
    if (!autoStart) launch { overlayAlpha.animateTo(1f, tween(spec.overlayMillis)) }
}

/** The picture of a photo or of the newest daily photo; null for other kinds or a missing file. */
fun loadTile(scan: ScanRequest): TileState? = AerialSourceDefaults.loadBitmap(scan.id)?.let { V.h_2(it) }

/** Polls the launchable apps until one has [packageName] or the label [name]: its label and launch intent. */
suspend fun findListedApp(name: String?, context: Context, packageName: String?): Pair<String, Intent>? {
    val pm = context.packageManager
    while (true) {
        for (category in listOf(Intent.CATEGORY_LEANBACK_LAUNCHER, Intent.CATEGORY_LAUNCHER)) {
            for (info in pm.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(category), 0)) {
                val label = info.loadLabel(pm).toString()
                if (info.activityInfo.packageName == packageName || (name != null && label == name)) {
                    val intent = Intent(Intent.ACTION_MAIN).addCategory(category)
                        .setClassName(info.activityInfo.packageName, info.activityInfo.name)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    return label to intent
                }
            }
        }
        delay(1000L)
    }
}

/** Returns once the device is online. */
suspend fun awaitOnline(context: Context) {
    while (NetworkMonitor.get(context).state == ConnectionState.Offline) delay(500L)
}
