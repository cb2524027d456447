/*
 * The device's inputs and volume: TV input sources from TvInputManager (shown ones and all
 * hardware inputs, each with the intent that tunes to it in its own task, as the home or a receiver
 * starts it), the music stream's volume state, and intents that resolve.
 */
package app.system

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.tv.TvContract
import android.media.tv.TvInputInfo
import android.media.tv.TvInputManager
import app.aerial.InputType

object NetworkMonitor {
    /** The mute toggle before API 23, when AudioManager keeps none. */
    @JvmField var muted = false
    /** Counts volume changes made here. */
    @JvmField var initToken = 0

    @JvmStatic
    fun resolvableIntent(context: Context, intent: Intent): Intent? =
        if (context.packageManager.resolveActivity(intent, 0) != null) intent else null

    /** The running home guard service, or null (the settings' health page). */
    @JvmStatic
    fun instance(): app.orchard.tv.guard.HomeGuardService? = app.orchard.tv.guard.HomeGuardService.instance

    /** The inputs the TV shows (not hidden by the user). */
    @JvmStatic
    fun getSources(context: Context): ArrayList<InputSource> =
        inputs(context) { info -> !info.isHidden(context) }

    /** Every hardware input (HDMI and other ports), connected or not. */
    @JvmStatic
    fun getInputs(context: Context): ArrayList<InputSource> =
        inputs(context) { info -> info.isPassthroughInput }

    /** Whether something answers the TV's own input picker. */
    @JvmStatic
    fun hasInputPicker(context: Context): Boolean =
        context.packageManager.resolveActivity(Intent("com.android.tv.action.VIEW_INPUTS"), 0) != null

    @JvmStatic
    fun readVolumeState(context: Context): VolumeState {
        val am = context.getSystemService(AudioManager::class.java)
            ?: return VolumeState(0, 0, false, true)
        val stream = AudioManager.STREAM_MUSIC
        return VolumeState(
            am.getStreamVolume(stream),
            am.getStreamMaxVolume(stream),
            am.isStreamMute(stream) || muted,
            am.isVolumeFixed,
        )
    }

    private fun inputs(context: Context, keep: (TvInputInfo) -> Boolean): ArrayList<InputSource> {
        val result = ArrayList<InputSource>()
        val tim = context.getSystemService(TvInputManager::class.java) ?: return result
        for (info in tim.tvInputList) {
            if (!keep(info)) continue
            val port = info.loadLabel(context)?.toString() ?: info.id
            val custom = info.loadCustomLabel(context)?.toString()
            val uri = if (info.isPassthroughInput) TvContract.buildChannelUriForPassthroughInput(info.id)
                else TvContract.buildChannelsUriForInput(info.id)
            val hdmi = info.hdmiDeviceInfo
            val connected = tim.getInputState(info.id) == TvInputManager.INPUT_STATE_CONNECTED
            result.add(app.input.InputSource(
                info.id, custom ?: port, Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), InputType.of(info.type),
                hdmi?.displayName, port, connected, hdmi?.portId, port,
            ))
        }
        return result
    }
}
