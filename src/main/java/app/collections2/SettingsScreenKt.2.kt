/*
 * Helpers for a settings and overlay UI built with Jetpack Compose, plus small org.json
 * converters. The parsers turn a JSON device profile or stored string into maps and flags, and the
 * encoders write maps back as JSON strings. The composables draw a brightness slider or permission
 * row, a choice button, a duration label, a cross-fade switch and a corner overlay panel. The
 * overlay panel shares the top-level initialized flag with any code that reads it, and reports
 * each visibility change to the view model.
 */
package app.collections2

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import device.DeviceProfile
import device.NetworkMonitor
import input.Dispatch
import java.time.LocalDateTime
import org.json.JSONObject
import panel.panelBackground
import settings.SettingItemRow
import surface.ScaledSurface
import theme.AppIcon
import theme.Motion
import app.state.ComposeHelpers
import app.home.HomeViewModel
import viewmodel.PanelMode

@Volatile
@JvmField
var initialized = false

/**
 * Builds a DeviceProfile from JSON; absent keys give empty collections, false or 0, but a label or
 * map key that isn't an integer after trimming throws NumberFormatException out of this function.
 */
fun parseConfig(`object`: JSONObject): DeviceProfile {
    val array = `object`.optJSONArray("hidden")
    // Each hidden entry is read with getInt, so duplicates collapse in the set.
    val set = array?.let { (0 until it.length()).map(it::getInt).toSet() }
        ?: emptySet<Int>()
    val labels = `object`.optJSONObject("labels")
        ?.let {
            // Keys are trimmed before parsing, so " 3" and "3" both become 3 and the later one
            // wins; labels are cut to 24 characters.
            it.keys().asSequence().associate { k -> k.trim().toInt() to it.getString(k).take(24) }
        } ?: emptyMap<Int, String>()
    val cloneSources = parseIntMap(`object`, "xiaomiSources")
    val cloneFallbacks = parseIntMap(`object`, "xiaomiFallbackSources")
    val ignoresPictureBacklight = `object`.optBoolean("ignoresPictureBacklight", false)
    // Clamped to 0..45000, so 60000 becomes 45000 and -5 becomes 0.
    val bootStockMs = `object`.optInt("bootStockMs", 0).coerceIn(0, 45_000)
    val ignoresScreenBrightness = `object`.optBoolean("ignoresScreenBrightness", false)
    val filterHomeAlways = `object`.optBoolean("filterHomeAlways", false)
    val neverFilterKeys = `object`.optBoolean("neverFilterKeys", false)
    return DeviceProfile(
        hidden = set,
        labels = labels,
        xiaomiSources = cloneSources,
        xiaomiFallbackSources = cloneFallbacks,
        ignoresPictureBacklight = ignoresPictureBacklight,
        bootStockMs = bootStockMs,
        ignoresScreenBrightness = ignoresScreenBrightness,
        filterHomeAlways = filterHomeAlways,
        neverFilterKeys = neverFilterKeys,
    )
}

@Composable
fun brightnessSlider(
    vm: HomeViewModel,
    percentScale: Boolean,
) {
    // The context is captured here because requestWriteSettings is called from the click lambda,
    // outside composition.
    val context = LocalContext.current
    // remember keeps this check from the first composition, so a profile that appears later
    // doesn't change the step count.
    val hasSource = remember { NetworkMonitor.deviceProfile() != null }
    val value = vm.progress.value

    // A null progress shows a row that asks for settings permission instead of a slider.
    if (value == null) {
        SettingItemRow(
            icon = AppIcon.Sun,
            title = stringResource(R.string.brightness),
            onClick = { vm.requestWriteSettings(context) },
            trailing = stringResource(R.string.grant_permission_action) + " ›",
        )
        return
    }
    val title = stringResource(R.string.brightness)
    // With percentScale the value is shown on a 0 to 10 scale, so 0.47 reads "5"; otherwise 0.47
    // reads "47". A pending message overrides both with "10+".
    val pctText = if (vm.pendingMessage.value == true) "10+"
        else if (percentScale) Math.round(value * 10).toString()
        else Math.round(value * 100).toString()
    // percentScale and a known device profile both give 10 steps; neither gives 20.
    val steps = if (percentScale) {
        10
    } else if (hasSource) {
        NetworkMonitor.brightnessLevels
        10
    } else {
        20
    }

    settingsSlider(
        icon = AppIcon.Sun,
        title = title,
        value = value,
        valueText = pctText,
        steps = steps,
        onValueChange = vm::adjustBrightness,
        onReset = {},
    )
}

/**
 * Reads a nested object of integer keys to integer values; a missing key gives an empty map, a
 * non-numeric key throws.
 */
fun parseIntMap(`object`: JSONObject, key: String): Map<Int, Int> =
    `object`.optJSONObject(key)
        ?.let { json ->
            json.keys().asSequence().associate { k -> k.trim().toInt() to json.getInt(k) }
        } ?: emptyMap()

@Composable
fun choiceButton(
    label: String,
    selected: Boolean,
    dispatch: Dispatch,
    onClick: () -> Unit,
) {
    // Only the font weight marks the selection; the surface scales to 1.03 through the shared
    // dispatch.
    ScaledSurface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        dispatch = dispatch,
        scale = 1.03f,
    ) {
        BasicText(
            label,
            style = TextStyle(fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal),
        )
    }
}

/** Reads a system property through the hidden SystemProperties API; null when it cannot be read. */
fun systemProperty(key: String): String? = runCatching {
    // Any failure, including a missing class or a failed cast, is caught by runCatching and
    // becomes null.
    Class.forName("android.os.SystemProperties")
        .getMethod("get", String::class.java)
        .invoke(null, key) as String
}.getOrNull()

@Composable
fun durationText(
    millis: Long,
    style: TextStyle,
    color: Color,
    maxLines: Int = 1,
    modifier: Modifier = Modifier,
) {
    // The color argument replaces any color already in style.
    BasicText(formatDuration(millis), modifier, style.copy(color = color), maxLines = maxLines)
}

fun decodeIntMap(json: String?): Map<String, Int> {
    // Null or empty input returns an empty map without parsing.
    if (json.isNullOrEmpty()) return emptyMap()
    // Malformed JSON makes the whole result empty, never a partial map.
    return runCatching {
        val obj = JSONObject(json)
        buildMap<String, Int> {
            for (key in obj.keys()) {
                // optInt turns a numeric string like "7" into 7 and a non-number into 0.
                put(key, obj.optInt(key, 0))
            }
        }
    }.getOrDefault(emptyMap())
}

@Composable
fun overlayPanel(
    visible: Boolean,
    mode: PanelMode,
    vm: HomeViewModel,
    now: LocalDateTime,
    onOpen: (Int) -> Unit,
    onClose: () -> Unit,
    showPreview: Boolean,
    expanded: Boolean,
    interactive: Boolean,
    style: ComposeHelpers,
) {
    // Back is intercepted only while the panel is visible; it closes the panel in the view model,
    // then notifies the caller.
    BackHandler(visible) {
        vm.closePanel(mode)
        onClose()
    }
    // Both effects restart on every change of visible, so the flag and the view model follow each
    // open and close.
    LaunchedEffect(visible) { initialized = visible }
    LaunchedEffect(visible) { vm.onPanelVisible(visible) }

    val easing = Motion.standard
    // Dimmed backdrop that closes the panel when tapped.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(tween(durationMillis = 220, easing = easing)),
        exit = fadeOut(tween(durationMillis = 180, easing = easing)),
    ) {
        // A full-screen transparent box that catches taps anywhere outside the panel.
        Box(Modifier.fillMaxSize().clickable(onClick = onClose))
    }
    Box(
        Modifier.fillMaxSize().padding(top = 24.dp, end = 32.dp),
        contentAlignment = Alignment.TopEnd,
    ) {
        // When the panel is hidden, an optional faded copy renders in the same corner, collapsed
        // and not interactive.
        if (showPreview && !visible) {
            Column(
                Modifier
                    .graphicsLayer { alpha = 0.85f }
                    .width(300.dp)
                    .panelBackground(24.dp)
                    .padding(16.dp),
            ) {
                renderScreen(vm, now, false, interactive = false, onOpen = onOpen)
            }
        }
        // The panel grows out of the top-end corner.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(tween(durationMillis = 200, easing = easing)) +
                scaleIn(
                    tween(durationMillis = 280, easing = Motion.emphasized),
                    0.9f,
                    TransformOrigin(1.0f, 0.0f),
                ),
            exit = fadeOut(tween(durationMillis = 160, easing = easing)) +
                scaleOut(
                    tween(durationMillis = 160, easing = easing),
                    0.95f,
                    TransformOrigin(1.0f, 0.0f),
                ),
        ) {
            // The scale origin (1, 0) is the top-end corner, which matches the Box alignment, so
            // the panel grows from 90% and shrinks to 95% toward that corner.
            renderScreen(vm, now, expanded, style, interactive, onOpen)
        }
    }
}

/**
 * Writes each entry as a JSON number; keys stay strings and an empty map gives "{}".
 */
fun encodeIntMap(map: Map<String, Int>): String {
    val obj = JSONObject()
    for ((key, value) in map) {
        obj.put(key, value.toInt())
    }
    return obj.toString()
}

@Composable
fun <T> animatedSwitch(
    targetState: T,
    durationMillis: Int,
    easing: Easing,
    modifier: Modifier = Modifier,
    label: String,
    content: @Composable (T) -> Unit,
) {
    // Old and new content fade over the same duration and easing at once, so they cross-fade
    // rather than play one after the other.
    AnimatedContent(
        targetState = targetState,
        modifier = modifier,
        transitionSpec = {
            fadeIn(tween(durationMillis, easing = easing)) togetherWith
                fadeOut(tween(durationMillis, easing = easing))
        },
        label = label,
    ) { state -> content(state) }
}

/**
 * Floats are widened to Double, so 0.1f is written as 0.10000000149011612; a NaN or infinite rate
 * makes JSONObject.put throw.
 */
fun encodeRates(rates: Map<String, Float>): String {
    val obj = JSONObject()
    for ((key, value) in rates) {
        obj.put(key, value.toDouble())
    }
    return obj.toString()
}
