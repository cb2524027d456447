// SaveableHolder is internal to the saveable runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("SettingsScreenKt")

package app.collections2

// The settings screens and their helpers, once nine pieces (SettingsScreenKt.kt, .2 to .8 and
// app/app/collections2/SettingsScreenKt.kt); each piece's own header stays above its part.

import C.Q0_2
import app.orchard.tv.R
import androidx.compose.runtime.Composer as RuntimeComposer
import androidx.compose.runtime.currentComposer
import C.q_2
import C.x_2
import C.z_2
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import compose.platform.AndroidCompositionLocals_androidKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.coins.KidsUsage
import app.coins.LimitState
import app.coins.Rules
import app.device.DeviceProfile
import app.device.ProfileSource
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.regex.Pattern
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.LocalDateTime
import panel.panelBackground
import settings.SettingItemRow
import surface.ScaledSurface
import theme.AppIcon
import theme.Motion
import app.state.ComposeHelpers
import app.home.HomeViewModel
import viewmodel.PanelMode
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import app.saveable.SaveableHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.util.fastForEach
import app.coins.AerialSettingsStore
import app.components.FocusScaleCard
import app.personalize.NavigationAction
import app.ui.AppIcon
import app.ui.ThemeColors
import android.app.Application
import androidx.compose.foundation.layout.LayoutModifiers
import app.changes.Operations
import app.coins.ParentalControl
import app.coins.UserMode
import app.device.InputSource
import app.focus.Dispatch
import app.foundation.ColumnKit
import app.inputs.InputLabels
import app.layout.ColorMath
import app.modifier.ModifierMaterializer
import app.node.LayoutNodeCompanion
import app.personalize.InputFocusEffect
import app.personalize.ShowRepairSetup
import app.personalize.ViewModelAction
import app.personalize.ViewModelActions
import app.state.Composer
import app.state.ComposerCompanion
import app.state.ItemCallback
import app.strings.StringResources
import app.theme.MessageIcon
import app.ui.TextStyles
import app.ui.AlignmentCompanion
import app.ui.ModifierCompanion
import app.util.Preconditions
import app.wallpaper.HomeScreen
import app.wallpaper.SettingsItemRow
import app.wallpaper.TimeFormatter
import app.widgets.Widgets
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.sp
import app.coins.RestrictionStore
import app.device.DeviceInfo
import app.home.HomeMode
import app.layout.clockModifier
import app.system.DisplayControl
import app.system.LauncherRole
import app.system.NetworkType
import app.system.ParentConnectStore
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.IconKind
import app.theme.StatusIcon
import app.update.UpdateManager
import app.update.UpdateState
import app.update.installDownloadedUpdate
import app.update.refreshUpdateState
import app.wallpaper.LoadingIndicator
import app.wallpaper.formatClock
import app.wallpaper.formatDate
import A.ResourceStringResolver
import C.n_2
import C.u_2
import D.M_2
import O2.c_2
import app.guard.GuardHealth
import app.personalize.AccessibilityStatusRestart
import app.personalize.SettingsLoader
import app.personalize.SettingsRestart
import app.personalize.StatusRowContent
import app.personalize.StatusRowRestart
import app.personalize.StatusSyncEffect
import app.personalize.ViewModelCallback
import app.system.NetworkMonitor
import h2.g_2
import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import buttons.FocusCards
import collections.CollectionsHelper
import composables.ComposableLambdas
import foundation.BasicWidgets
import functions.Action
import functions.Callback
import layouts.Arrangements
import layouts.Boxes
import layouts.Columns
import layouts.Rows
import locals.CompositionLocals
import model.NoteGroup
import node.NodeSetters
import runtime.ComposerConstants
import app.state.MutableState
import runtime.RestartLambdas
import runtime.Snapshots
import runtime.StateLambdas
import settings.CallbackLambdas
import settings.FocusLambdas
import settings.FocusPropertyLambdas
import settings.ScrollKeyHandler
import settings.ValueItemContent
import settings.ValueItemRestart
import sizing.Sizing
import animation.AnimationSpecs
import animation.FloatAnimations
import text.TextAppearance
import theme.Easings
import theme.ItemIcon
import theme.Palette
import theme.Typography
import ui.Alignments
import ui.BaseModifier
import unit.Density
import widgets.AlphaLambdas
import widgets.Backgrounds
import widgets.ValueLambdas
import composer.SlotEditor
import collectionutil.OptionListFactory
import collectionutil.EmptyItems
import holders.Holder
import holders.ItemList
import holders.ExtraEntry
import builders.PairListBuilder
import java.util.ArrayList
import formatting.MessageFormatter
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.ImageBitmap
import balance.BalanceBook
import balance.BalanceKind
import balance.BalanceRow
import components.SettingsActionButton
import download.DownloadManager
import download.DownloadUiState
import org.json.JSONArray

// Enables reading the lens display mode through reflection.
@Volatile
var initialized: Boolean = false

/**
 * Runs a plain @Composable call from a function that drives the composer by hand (the functions
 * written against the composer below call brightnessSlider, VolumePanel and formatDuration so).
 */
@Suppress("UNCHECKED_CAST")
fun <T> composeWith(composer: Any, changed: Int, content: @Composable () -> T): T =
    (content as (RuntimeComposer, Int) -> T)(composer as RuntimeComposer, changed)

fun checkArgument(value: Long, template: String, condition: Boolean) {
    if (!condition) {
        val errorMessage = p3.a_2.C(template, value)
        throw IllegalArgumentException(errorMessage)
    }
}

fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        val message: String
        if (index < 0) {
            message = p3.a_2.C("%s (%s) must not be negative", "index", index)
        } else {
            if (size >= 0) {
                message = p3.a_2.C("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                throw IllegalArgumentException("negative size: $size")
            }
        }
        throw IndexOutOfBoundsException(message)
    }
}

fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(badPositionIndexes(index, size, "index"))
    }
}

fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        val message = if (start < 0 || start > size) {
            badPositionIndexes(start, size, "start index")
        } else if (end < 0 || end > size) {
            badPositionIndexes(end, size, "end index")
        } else {
            p3.a_2.C("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start))
        }
        throw IndexOutOfBoundsException(message)
    }
}

@Composable
fun formatDuration(duration: Long): String {
    val z = duration < 0
    val absDuration = Math.abs(duration) / 1000
    val minutes = absDuration / 60
    val seconds = absDuration % 60
    val prefix = if (z) "-" else ""

    return prefix + when {
        minutes == 0L && seconds == 0L -> stringResource(R.string.em_)
        minutes == 0L -> stringResource(R.string.el_, seconds)
        seconds == 0L -> stringResource(R.string.el2, minutes)
        else -> stringResource(R.string.el3, minutes, seconds)
    }
}

fun createHolder(): i.E_2 {
    return i.E_2()
}

fun getDeviceProfile(context: Context): DeviceProfile {
    return resolveDeviceProfile(context).first
}

fun readLensDispMode(): Boolean? {
    if (!initialized) return null
    val monitor = app.device.NetworkMonitor.get() ?: return null
    val result = runCatching {
        monitor.javaClass.getMethod("getLensDispMode").invoke(monitor)
    }.getOrNull()
    return when ((result as? Number)?.toInt()) {
        0 -> false
        1 -> true
        else -> null
    }
}

fun equalsIgnoreCase(s1: String?, s2: String?): Boolean {
    val length = s1!!.length
    if (s1 === s2) return true
    if (length != s2!!.length) return false
    for (i in 0 until length) {
        val c1 = s1[i]
        val c2 = s2[i]
        if (c1 != c2) {
            // Offset from 'a' as an unsigned char, so non-letters fall outside 0..25
            val lower1 = ((c1.code or 0x20) - 97).toChar()
            val lower2 = ((c2.code or 0x20) - 97).toChar()
            if (lower1.code >= 26 || lower1 != lower2) return false
        }
    }
    return true
}

fun fastCubeRoot(value: Float): Float {
    val guess = Float.fromBits(
        (value.toRawBits().toLong() and 8589934591L).div(3).toInt() + 709952852
    )
    val refined = guess - (guess - value / (guess * guess)) * 0.33333334f
    return refined - (refined - value / (refined * refined)) * 0.33333334f
}

fun toConstraints(constraintBits: Long, useMinimumSize: Boolean, widthLimit: Int, scale: Float): Long {
    val maxWidth = if (!useMinimumSize && widthLimit != 2 && widthLimit != 4 && widthLimit != 5 ||
        !H0.a_2.d(constraintBits)) {
        Int.MAX_VALUE
    } else {
        H0.a_2.h(constraintBits)
    }
    val scaledWidth = if (H0.a_2.j(constraintBits) != maxWidth) {
        h2.g_2.t(h2.g_2.n(scale), H0.a_2.j(constraintBits), maxWidth)
    } else {
        maxWidth
    }
    return packBounds(0, scaledWidth, 0, H0.a_2.g(constraintBits))
}

fun findKeyIndex(slotTable: Q0_2, anchor: z_2, start: Int, parent: Int): Int? {
    val arr = slotTable.b
    var i = start
    while (i < parent) {
        // Each group occupies five ints; the fourth holds its size
        val next = i * 5 + 3
        val nodeEnd = arr[next] + i
        if (slotTable.j(i) && slotTable.i(i) == 206 && slotTable.p(arr, i) == x_2.e) {
            val value = slotTable.h(i, 0) as? q_2
            if (value != null && value.i == anchor) {
                return i
            }
        }
        if (slotTable.d(i)) {
            val result = findKeyIndex(slotTable, anchor, i + 1, nodeEnd)
            if (result != null) {
                return result
            }
        }
        i = nodeEnd
    }
    return null
}

fun packConstraints(minW: Int, maxW: Int, minH: Int, maxH: Int): Long {
    val maxCap = 262142
    val minClamped = Math.min(minH, maxCap)
    val maxClamped = if (maxH == Int.MAX_VALUE) {
        Int.MAX_VALUE
    } else {
        Math.min(maxH, maxCap)
    }
    val effectiveMax = if (maxClamped == Int.MAX_VALUE) minClamped else maxClamped
    val packedCap = if (effectiveMax >= 8191) {
        if (effectiveMax < 32767) {
            65534
        } else if (effectiveMax < 65535) {
            32766
        } else if (effectiveMax < 262143) {
            8190
        } else {
            H0.b_2.j(effectiveMax)
        }
    } else {
        maxCap
    }
    val finalMax = if (maxW != Int.MAX_VALUE) Math.min(packedCap, maxW) else Int.MAX_VALUE
    return H0.b_2.a(
        Math.min(packedCap, minW),
        finalMax,
        minClamped,
        maxClamped
    )
}

fun packBounds(l: Int, r: Int, t: Int, b: Int): Long {
    val maxCap = 262142
    val minClamped = Math.min(l, maxCap)
    val maxClamped = if (r == Int.MAX_VALUE) {
        Int.MAX_VALUE
    } else {
        Math.min(r, maxCap)
    }
    val effectiveMax = if (maxClamped == Int.MAX_VALUE) minClamped else maxClamped
    val packedCap = if (effectiveMax >= 8191) {
        if (effectiveMax < 32767) {
            65534
        } else if (effectiveMax < 65535) {
            32766
        } else if (effectiveMax < 262143) {
            8190
        } else {
            H0.b_2.j(effectiveMax)
        }
    } else {
        maxCap
    }
    val finalMax = if (b != Int.MAX_VALUE) Math.min(packedCap, b) else Int.MAX_VALUE
    return H0.b_2.a(minClamped, maxClamped, Math.min(packedCap, t), finalMax)
}

fun unsaveableMessage(value: Any?): String {
    return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

fun readGraphicBacklight(context: Context): Int? {
    val manager = getTvPictureManager(context) ?: return null
    val result = runCatching {
        manager.javaClass.getMethod("getGraphicBacklight").invoke(manager)
    }.getOrNull()
    var value = result as? Int
    if (value != null && value !in 1..100) {
        value = null
    }
    return value
}

fun extractBits(value: Int, shift: Int): Int {
    return (value shr shift) and 31
}

fun isComponentResolvable(context: Context, component: ComponentName): Boolean {
    if (component.getPackageName().length <= 0 || component.getClassName().length <= 0) return false
    if (component.getPackageName() == context.getPackageName()) return false
    return runCatching {
        context.getPackageManager().getActivityInfo(component, 0)
    }.getOrNull() != null
}

fun findHomepageComponent(context: Context): ComponentName? {
    val pkg = getSystemProperty("persist.service.homepage.pkg") ?: ""
    val cls = getSystemProperty("persist.service.homepage.cls") ?: ""
    val defaultFromBuild = runCatching {
        val model = getSystemProperty("ro.build.skymodel") ?: ""
        val variant = getSystemProperty("ro.build.skytype") ?: ""
        if (model.length == 0 || variant.length == 0) return@runCatching null

        val configDir = File("/system/pcfg/" + model + "_" + variant)
        val screenSize = getSystemProperty("persist.sys.panel_size") ?: ""
        val screenMode = getSystemProperty("third.get.panel.param") ?: ""

        val searchDirs = buildList {
            if (screenSize.length > 0) {
                if (screenMode.length > 0) {
                    add(File(configDir, screenSize + "_" + screenMode))
                }
                add(File(configDir, screenSize))
            }
            add(configDir)
        }.map { File(it, "config/general_config.xml") }

        val configFile = searchDirs.firstOrNull { it.canRead() } ?: return@runCatching null

        val pattern = Pattern.compile("name=\"DEFAULT_HOMEPAGE\"\\s+value=\"([^\"]+)\"")
        val text = configFile.readText()
        val matcher = pattern.matcher(text)
        if (matcher.find(0)) matcher.group(1) else null
    }.getOrNull()
    val candidates = arrayOf(defaultFromBuild, pkg + "/" + cls).asSequence()
        .mapNotNull { it?.let { name -> ComponentName.unflattenFromString(name) } }
    for (candidate in candidates) {
        if (isComponentResolvable(context, candidate)) {
            return candidate
        }
    }
    return null
}

fun getDayLimit(rules: Rules, date: LocalDate): Int {
    val isWeekend = date.getDayOfWeek() === DayOfWeek.SATURDAY ||
            date.getDayOfWeek() === DayOfWeek.SUNDAY
    return if (isWeekend) rules.weekendMinutes else rules.weekdayMinutes
}

fun resolveDeviceProfile(context: Context): Pair<DeviceProfile, ProfileSource> {
    DeviceProfile.cachedInfo?.let { return it }
    val prefs: SharedPreferences = context.getSharedPreferences("system", 0)
    val savedJson = prefs.getString("device_profile", null)
    val loadedProfile = savedJson?.let { json ->
        runCatching { parseConfig(JSONObject(json)) }.getOrNull()
    }
    val result = if (loadedProfile != null) {
        Pair(loadedProfile, ProfileSource.ThisTv)
    } else {
        val builtinProfile = runCatching {
            val reader = BufferedReader(
                InputStreamReader(context.getAssets().open("devices.json"), Charsets.UTF_8),
                8192
            )
            val text = reader.use { it.readText() }
            val display = Build.DISPLAY
            val major = display.substringBefore('.').toIntOrNull()
            val minor = display.split('.').getOrNull(1)?.toIntOrNull()
            findMatchingProfile(major ?: 0, minor ?: 0, text)
        }.getOrNull()
        if (builtinProfile != null) {
            Pair(builtinProfile, ProfileSource.BuiltIn)
        } else {
            Pair(
                DeviceProfile(
                    emptySet(),
                    emptyMap(),
                    emptyMap(),
                    emptyMap(),
                    false,
                    0,
                    false,
                    false,
                    false
                ),
                ProfileSource.None
            )
        }
    }
    DeviceProfile.cachedInfo = result
    return result
}

fun checkUsageLimit(rules: Rules, usage: KidsUsage, currentTime: Long, zoneId: ZoneId, force: Boolean): LimitState? {
    val dateTime = Instant.ofEpochMilli(currentTime).atZone(zoneId).toLocalDateTime()
    val date = dateTime.toLocalDate()
    val hourEnd = rules.windowEnd(date)
    if (hourEnd > 0) {
        val minutesOfDay = dateTime.getHour() * 60 + dateTime.getMinute()
        val hourStart = rules.windowStart(dateTime.toLocalDate())
        if (minutesOfDay < hourStart || minutesOfDay >= hourEnd) {
            return LimitState.OutsideHours
        }
    }
    val dayLimit = getDayLimit(rules, dateTime.toLocalDate())
    if (force && dayLimit > 0 && usage.usedMs >= dayLimit * 60000L) {
        return LimitState.Allowed
    }
    if (usage.breakUntil > currentTime) {
        return LimitState.Blocked(usage.breakUntil)
    }
    return null
}

fun getTvPictureManager(context: Context): Any? {
    return runCatching {
        val clazz = Class.forName("com.tcl.tvmanager.TTvPictureManager")
        clazz.getMethod("getInstance", Context::class.java).invoke(null, context.getApplicationContext())
    }.getOrNull()
}

fun findMatchingProfile(major: Int, minor: Int, jsonStr: String): DeviceProfile? {
    val model = Build.MODEL
    val profiles = JSONObject(jsonStr).getJSONArray("profiles")
    for (i in 0 until profiles.length()) {
        val profile = profiles.getJSONObject(i)
        val models = profile.getJSONArray("models")
        var matches = false
        for (j in 0 until models.length()) {
            if (models.getString(j) == model) {
                matches = true
                break
            }
        }
        if (!matches) continue

        if (profile.has("buildMajorBelow")) {
            if (major >= profile.getInt("buildMajorBelow")) continue
        }

        if (profile.has("buildAtLeast")) {
            // A missing minor part counts as 0
            val (targetMajor, targetMinor) = profile.getString("buildAtLeast")
                .split('.')
                .map { it.toInt() } + listOf(0)
            if (major < targetMajor || (major == targetMajor && minor < targetMinor)) continue
        }

        return parseConfig(profile)
    }
    return null
}

fun scaleDuration(scale: Float, millis: Long): Long {
    return if (scale.isNaN()) millis
    else if (scale >= 1.0f) millis
    else V.t_2.b(V.t_2.d(millis) * scale, millis)
}

/*
 * Helpers for a settings and overlay UI built with Jetpack Compose, plus small org.json
 * converters. The parsers turn a JSON device profile or stored string into maps and flags, and the
 * encoders write maps back as JSON strings. The composables draw a brightness slider or permission
 * row, a choice button, a duration label, a cross-fade switch and a corner overlay panel. The
 * overlay panel shares the top-level initialized flag with any code that reads it, and reports
 * each visibility change to the view model.
 */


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
    hasParentConnect: Boolean,
) {
    // The context is captured here because requestWriteSettings is called from the click lambda,
    // outside composition.
    val context = LocalContext.current
    // remember keeps this check from the first composition, so a profile that appears later
    // doesn't change the step count.
    val hasSource = remember { device.NetworkMonitor.deviceProfile() != null }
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
    // The value is shown in percent, so 0.47 reads "47", whether or not a phone is paired
    // (hasParentConnect). A pending message overrides it with "10+".
    val pctText = if (vm.pendingMessage.value == true) "10+"
        else Math.round(value * 100).toString()
    // A known device profile gives 10 steps; without one, 20.
    val steps = if (hasSource) {
        device.NetworkMonitor.brightnessLevels
        10
    } else {
        20
    }

    ValueSettingItem(
        icon = AppIcon.Sun,
        title = title,
        value = value,
        valueLabel = pctText,
        steps = steps,
        onValueChange = { vm.adjustBrightness(it as Float) },
        onClick = {}, modifier = null, composer = currentComposer as Composer, changed = 0, defaults = 0x40,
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
fun actionButton(
    label: String,
    selected: Boolean,
    dispatch: FocusRequester?,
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
fun getSystemProperty(key: String): String? = runCatching {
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
    onOpen: (NavigationAction) -> Unit,
    onClose: () -> Unit,
    showPreview: Boolean,
    expanded: Boolean,
    interactive: Boolean,
    style: HomeMode,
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
                SettingsPanel(vm, now, false, flag2 = false, compositor = onOpen)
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
            SettingsPanel(vm, now, expanded, style, interactive, onOpen)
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

/**
 * Volatile, so a write on one thread is seen by reads on other threads; JvmField exposes it to
 * Java callers as a plain static field.
 */
@JvmField
@Volatile
var flag: Boolean = false

/**
 * Draws one settings row with an icon, a one-line title and a status text. The checked value picks
 * a single tint for both the icon and the status text. With no onClick the row is inert; otherwise
 * the same row sits inside a FocusScaleCard that grows to 1.03 times its size while focused.
 */
@Composable
fun SettingItem(
    icon: MessageIcon,
    title: String,
    subtitle: String,
    checked: Boolean?,
    onClick: (() -> Unit)? = null
) {
    // Three states, not two: null means neither on nor off and gives the muted tint.
    val tint = when (checked) {
        true -> ThemeColors.success
        false -> ThemeColors.warning
        null -> ThemeColors.muted
    }
    // Early exit for display-only rows, so they never become clickable or focusable cards.
    if (onClick == null) {
        Row(
            modifier = Modifier.fillMaxWidth().height(44.dp).padding(horizontal = 14.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppIcon(icon, tint, 17.dp)
            BasicText(
                title,
                Modifier.weight(1f),
                style = TextStyles.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            BasicText(subtitle, style = TextStyles.body.copy(color = tint), maxLines = 1)
        }
        return
    }
    // This row repeats the one above field for field, so any layout change has to be made in both
    // branches.
    FocusScaleCard(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        focusedScale = 1.03f
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().height(44.dp).padding(horizontal = 14.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppIcon(icon, tint, 17.dp)
            BasicText(
                title,
                Modifier.weight(1f),
                style = TextStyles.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            BasicText(subtitle, style = TextStyles.body.copy(color = tint), maxLines = 1)
        }
    }
}

@Composable
fun rememberSaveableWithKeys(
    vararg keys: Any?,
    saver: Saver<*, *>?,
    init: () -> Any
): Any {
    // Restores the value from the saveable registry and re-creates it when the keys change
    val inputs = keys.copyOf()
    // The composite key hash ties the registry entry to this call's position in the composition,
    // written in base 36 to make a short string key.
    val key = currentCompositeKeyHashCode.toString(36)
    @Suppress("UNCHECKED_CAST")
    saver as Saver<Any, Any>
    val registry = LocalSaveableStateRegistry.current
    val holder = remember {
        // With no registry in scope, or nothing saved under the key, restored is null and init()
        // supplies the first value; consumeRestored hands back a saved value only once.
        val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
        val initial = restored ?: init()
        SaveableHolder(saver, registry, key, initial, inputs)
    }
    // A changed key list drops the held value. For example, if the holder stored keys ("a") and
    // this call passes ("b"), init() runs again. A null held value also falls back to init().
    val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()
    // SideEffect runs only after the composition is applied, so the holder's value, keys and
    // registration are never updated from a composition that was discarded.
    SideEffect { holder.update(saver, registry, key, value, inputs) }
    return value
}

@Composable
fun ConnectionStatusCard(
    model: HomeViewModel,
) {
    val sources = model.visibleSources.value
    val isRefreshing = model.isRefreshing.value

    // Checks run in order, so refreshing wins over every other state, even when sources is null.
    // For example, a refresh with two failed sources still shows the refreshing text. The failed
    // count is also passed as a format argument.
    val (color, status) = when {
        isRefreshing -> ThemeColors.warning to stringResource(2131492934)
        sources == null -> ThemeColors.muted to stringResource(2131492921)
        sources.isConnected() -> ThemeColors.success to stringResource(2131492946)
        sources.failedCount() > 0 -> ThemeColors.warning to stringResource(2131492945, sources.failedCount())
        else -> ThemeColors.muted to stringResource(2131492947)
    }

    Row(
        modifier = Modifier.padding(start = 14.dp, top = 6.dp, end = 14.dp, bottom = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 7 dp dot, clipped to a circle and filled with the status color.
        Box(
            modifier = Modifier
                .size(7.dp)
                .clip(CircleShape)
                .background(color)
        )
        Spacer(Modifier.width(8.dp))
        BasicText(status, style = TextStyles.body)
    }
}

/**
 * Each map value is either one value or a MutableScatterSet of values under the same key. The
 * result is true only when something was removed, and a missing key gives false. Example:
 * key→{a,b}; removing a leaves {b} and returns true; removing b then deletes the key itself.
 */
fun removeMatching(
    map: MutableScatterMap<Any, Any>,
    key: Any,
    value: Any
): Boolean {
    // Removes value under key and drops the entry once its set is empty
    val existing = map[key] ?: return false
    if (existing is MutableScatterSet<*>) {
        @Suppress("UNCHECKED_CAST")
        val set = existing as MutableScatterSet<Any>
        val removed = set.remove(value)
        // Deleting the key when its set becomes empty means the map never keeps an empty set.
        if (removed && set.isEmpty()) {
            map.remove(key)
        }
        return removed
    }
    // A single stored value is removed only on equality; a different value leaves the entry as it
    // is.
    if (existing == value) {
        map.remove(key)
        return true
    }
    return false
}

@Composable
fun SettingsScreen(
    model: HomeViewModel,
    enabled: Boolean,
) {
    val focusRequester = remember { FocusRequester() }
    // Keyed on enabled, so it runs again on each change of enabled but only asks for focus when it
    // has become true.
    LaunchedEffect(enabled) {
        if (enabled) focusRequester.requestFocus()
    }
    Column(
        modifier = Modifier.requiredWidth(470.dp).verticalScroll(rememberScrollState())
    ) {
        val backLabel = stringResource(2131492898)
        SettingsActionButton(
            MessageIcon.ChevronLeft,
            backLabel,
            onClick = { model.navigateBack() },
        )
        // The list is read once and used again by the two later sections.
        val configState = model.sourceItems()
        Spacer(Modifier.height(10.dp))
        BasicText(
            stringResource(2131492894),
            Modifier.padding(start = 14.dp, bottom = 6.dp),
            style = TextStyles.section
        )

        model.sources().forEachIndexed { index, src ->
            val checked = !AerialSettingsStore.disabledSourceIds().contains(src.id)
            val title = buildSubtitle(src)
            // Only the first source button takes the focus requester, so focus lands there when
            // the screen is enabled.
            actionButton(title, checked, if (index == 0) focusRequester else null) {
                model.setSourceEnabled(src, !checked)
            }
        }

        BasicText(
            stringResource(2131492895),
            Modifier.padding(start = 14.dp, top = 8.dp, end = 14.dp),
            style = TextStyles.body
        )
        Spacer(Modifier.height(18.dp))
        BasicText(
            stringResource(2131492896),
            Modifier.padding(start = 14.dp, bottom = 6.dp),
            style = TextStyles.section
        )
        configState.fastForEach { src ->
            val selected = AerialSettingsStore.enabledSourceIds().contains(src.id)
            val title = buildSubtitle(src)
            actionButton(title, selected, null) {
                model.setItemEnabled(src, !selected)
            }
        }

        BasicText(
            stringResource(2131492897),
            Modifier.padding(start = 14.dp, top = 8.dp, end = 14.dp),
            style = TextStyles.body
        )
        Spacer(Modifier.height(18.dp))
        BasicText(
            stringResource(2131492889),
            Modifier.padding(start = 14.dp, bottom = 6.dp),
            style = TextStyles.section
        )
        val noneTitle = stringResource(2131492891)
        // True only when neither a selected nor a custom source id is set.
        val noneSelected =
            !(AerialSettingsStore.selectedSourceId() != null || AerialSettingsStore.customSourceId() != null)
        actionButton(noneTitle, noneSelected, null) {
            model.clearSourceSelection()
        }
        val customId = AerialSettingsStore.customSourceId()
        if (customId != null) {
            // Falls back to the raw id when no entry matches; the custom row always shows as
            // selected, and clicking it does nothing.
            val customTitle = model.findEntry(customId)?.label ?: customId
            actionButton(customTitle, true, null) {}
        }
        configState.fastForEach { src ->
            val title = buildSubtitle(src)
            // A row is selected only when its id equals the single stored selected id, so at most
            // one row in this loop is selected.
            val selected = src.id == AerialSettingsStore.selectedSourceId()
            actionButton(title, selected, null) {
                model.selectSource(src)
            }
        }

        BasicText(
            stringResource(2131492890),
            Modifier.padding(start = 14.dp, top = 8.dp, end = 14.dp),
            style = TextStyles.body
        )
        Spacer(Modifier.height(18.dp))
        BasicText(
            stringResource(2131492892),
            Modifier.padding(start = 14.dp, bottom = 6.dp),
            style = TextStyles.section
        )
        val onTitle = stringResource(2131493265)
        // The two buttons read the same flag with opposite meaning, so exactly one shows as
        // selected. Each click sets the value directly rather than toggling it, so clicking the
        // selected button changes nothing.
        actionButton(onTitle, AerialSettingsStore.isOptionEnabled(), null) {
            AerialSettingsStore.setOptionEnabled(true)
        }
        val offTitle = stringResource(2131493264)
        actionButton(offTitle, !AerialSettingsStore.isOptionEnabled(), null) {
            AerialSettingsStore.setOptionEnabled(false)
        }
        BasicText(
            stringResource(2131492893),
            Modifier.padding(start = 14.dp, top = 8.dp, end = 14.dp),
            style = TextStyles.body
        )
    }
}

/*
 * Builds two parts of a settings panel as composable functions written directly against a
 * Composer, plus small helpers for scope maps, packed offsets, the panel backlight and recorded
 * operations. InputSourceList and ClockAndKidsSection share one pattern: fold each argument's
 * change state into a bit key and skip when nothing changed; otherwise read remembered values in a
 * fixed order, emit a column layout node with its rows, and register a restart scope that calls
 * the function again with the same arguments. Remembered slots are positional, so the order of
 * rememberedValue calls and of start/end group calls must be the same on every pass.
 */

/**
 * Volatile, so a write from one thread is seen by reads on other threads without extra locking.
 */
@Volatile
@JvmField
var started: Boolean = false

/** Drops [scope] from every value of [map]; set values lose it and are removed once empty. */
fun removeScope(map: app.collection.MutableScatterMap<Any, Any>, scope: Any?) {
    val metadata = map.metadata
    // Metadata is read as 64-bit words of eight one-byte slot markers, and its last word is not
    // scanned. With four words, lastIndex is 2 and words 0, 1 and 2 are visited; a metadata array
    // shorter than two words means there is nothing to scan.
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var i = 0
        while (true) {
            var slot = metadata[i]
            // 0x8080808080808080: a group where all eight slots are empty or deleted is skipped
            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Yields 8 for every word before the last scanned one and 7 for the last. When i
                // is below lastIndex, i - lastIndex is negative, its inverse is non-negative, and
                // the shift gives 0. When they are equal, the inverse of 0 is -1, the shift gives
                // 1, and 8 - 1 = 7.
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    // The lowest byte is the current slot's marker; a value under 128 (high bit
                    // clear) marks a slot holding an entry, which is the only case that reaches
                    // the values array.
                    if ((slot and 0xffL) < 128L) {
                        // The word number times eight plus the byte position gives the entry
                        // index; for example, word 2 and byte 5 give 21.
                        val index = (i shl 3) + j
                        val value = map.values[index]
                        val remove: Boolean
                        // A set value may hold many scopes: only this one is taken out, and the
                        // whole entry goes once nothing is left in the set.
                        if (value is app.collection.MutableScatterSet<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val set = value as app.collection.MutableScatterSet<Any?>
                            set.remove(scope)
                            remove = set.isEmpty()
                        } else {
                            // A single value is compared by identity, so an equal but distinct
                            // object is kept.
                            remove = value === scope
                        }
                        if (remove) {
                            map.removeValueAt(index)
                        }
                    }
                    // Shifts the next slot's marker into the low byte for the following check.
                    slot = slot shr 8
                }
                // A group with fewer than eight slots is the final one, so the scan ends after it.
                if (bitCount != 8) {
                    return
                }
            }
            if (i == lastIndex) {
                return
            }
            i++
        }
    }
}

/** The source's name, followed by its label when it has one. */
fun inputSourceTitle(source: InputSource): String {
    val label = source.label
    val name = source.name
    if (label != null) {
        // For example, name "HDMI 1" with label "Game" gives "HDMI 1", a dot separator, then
        // "Game"; a null label gives just "HDMI 1".
        return "$name \u00b7 $label"
    }
    return name
}

/** Rounds both packed float halves of [packed] to ints, packed the same way. */
fun roundOffset(packed: Long): Long {
    // The high 32 bits carry the first float. It is rounded to the nearest int, halves going up,
    // so 1.5 becomes 2 and -1.5 becomes -1.
    val x = Math.round(Float.fromBits((packed shr 32).toInt()))
    // The low result is masked to 32 bits so a negative value does not sign-extend into the high
    // half. For example, -3 becomes 0xFFFFFFFD in the low half, with x in the high half.
    return (Math.round(Float.fromBits((packed and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or (x.toLong() shl 32)
}

/** The list of input sources, with a back row and an optional settings row. */
fun InputSourceList(
    viewModel: HomeViewModel,
    isVisible: Boolean,
    hasFocus: Boolean,
    onSelect: (InputSource) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(606620123)
    // Each argument adds its own three-bit field: viewModel in 0xe, isVisible in 0x70, hasFocus in
    // 0x380 and onSelect in 0x1c00. The lower flag of each field means 'same' and the higher one
    // means 'changed'.
    val stateKey = changed or
        (if (composer.changed(viewModel)) 0x4 else 0x2) or
        (if (composer.changed(isVisible)) 0x20 else 0x10) or
        (if (composer.changed(hasFocus)) 0x100 else 0x80) or
        (if (composer.changed(onSelect)) 0x800 else 0x400)
    // When every field reads 'same' (0x2, 0x10, 0x80 and 0x400, which sum to 0x492) and bit 0 is
    // clear, the body is skipped and the previous output is kept.
    if (composer.shouldExecute(stateKey and 0x1, stateKey and 0x493 != 0x492)) {
        // Two focus handles are created once and then reused. The first goes to the first source
        // row and the second to the settings row, and the focus effect below receives both.
        val firstFocus = composer.rememberedValue().let { if (it === ComposerCompanion.Empty) app.resources.ResourceStringResolver.rememberNewValue(composer) else it } as Dispatch
        val settingsFocus = composer.rememberedValue().let { if (it === ComposerCompanion.Empty) app.resources.ResourceStringResolver.rememberNewValue(composer) else it } as Dispatch
        val sources = viewModel.inputSources()
        // focusKey equal to 4 means viewModel was reported as changed by the caller's flags.
        val focusKey = stateKey and 0xe
        // The focus effect is rebuilt when hasFocus changed (0x100 in its field), isVisible
        // changed (0x20), the source list changed or the view model changed, so it always holds
        // current values.
        val effectChanged = ((stateKey and 0x380) == 256) or ((stateKey and 0x70) == 32) or composer.changed(sources) or
            (focusKey == 4 || composer.changed(viewModel))
        var effect = composer.rememberedValue()
        if (effectChanged || effect === ComposerCompanion.Empty) {
            effect = InputFocusEffect(isVisible, hasFocus, sources, viewModel, settingsFocus, firstFocus, null, 0)
            composer.updateRememberedValue(effect)
        }
        @Suppress("UNCHECKED_CAST")
        ComposeHelpers.launchedEffect(isVisible, hasFocus, effect as suspend CoroutineScope.() -> Unit, composer)
        val modifier = ModifierCompanion.instance
        // A fixed-width column, 470 wide, that scrolls vertically using scroll state remembered
        // across passes.
        val columnModifier = Widgets.verticalScroll(LayoutModifiers.width(modifier, 470), Widgets.rememberScrollState(composer))
        val measurePolicy = ColumnKit.columnMeasurePolicy(app.foundation.Arrangements.Top, AlignmentCompanion.Start, composer, 0)
        val compoundKey = composer.compoundKeyHash
        // Folds the 64-bit compound key into an int by XOR-ing its high and low halves.
        val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
        val locals = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, columnModifier)
        val factory = LayoutNodeCompanion.constructor
        composer.startReusableNode()
        // A new node is created on first insertion; on later passes the existing node is reused
        // and only its properties are updated below.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeHelpers.set(composer, measurePolicy, LayoutNodeCompanion.setMeasurePolicy)
        ComposeHelpers.set(composer, locals, LayoutNodeCompanion.setCompositionLocalMap)
        val setKeyHash = LayoutNodeCompanion.setCompositeKeyHash
        // The key hash is pushed to the node only on insertion or when it differs from the
        // remembered one, which avoids redundant updates.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            app.resources.ResourceStringResolver.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeHelpers.set(composer, materialized, LayoutNodeCompanion.setModifier)

        val backLabel = StringResources.stringResource(2131492888, composer)
        val backChanged = focusKey == 4 || composer.changed(viewModel)
        var back = composer.rememberedValue()
        // The back action is created once and rebuilt only when the view model changes, so the row
        // is not handed a fresh lambda on every pass.
        if (backChanged || back === ComposerCompanion.Empty) {
            back = ViewModelAction(viewModel, 8)
            composer.updateRememberedValue(back)
        }
        @Suppress("UNCHECKED_CAST")
        SettingsItemRow.show(MessageIcon.ChevronLeft, backLabel, back as () -> Unit, null, null, false, null, null, composer, 6, 248)
        Widgets.spacer(composer, LayoutModifiers.height(modifier, 8))
        // Both branches open a group that the end call below closes, so the slot layout after this
        // point stays aligned whether or not the hint text was shown.
        if (sources.isEmpty()) {
            composer.startReplaceGroup(1103670767)
            val emptyText = StringResources.stringResource(2131492906, composer)
            Widgets.text(emptyText, LayoutModifiers.padding(modifier, 14), app.theme.TextStyles.body, null, 0, false, 0, 0, composer, 48, 1016)
        } else {
            composer.startReplaceGroup(1055651953)
        }
        composer.end(false)
        // Read once, before the loop, and used as the detail for the current source when nothing
        // better is available.
        val activeLabel = StringResources.stringResource(2131493044, composer)
        composer.startReplaceGroup(312704400)
        sources.forEachIndexed { index, source ->
            val icon = when (source.type.ordinal) {
                0, 1 -> MessageIcon.Hdmi
                2 -> MessageIcon.Antenna
                3 -> MessageIcon.Av
                4 -> MessageIcon.Usb
                5 -> MessageIcon.Input
                else -> throw NoWhenBranchMatchedException()
            }
            val name = source.name
            // A user-given name wins over a preset title; then the source's own label
            val inputLabel = InputLabels.find(source.id)
            // Priority order: the custom name, then the preset title, then the source's label,
            // then the active label (only for the current source), else no detail. For example, a
            // current source with no stored label and no own label shows the active label.
            var detail: String?
            if (inputLabel == null) {
                // Every branch opens and closes its own group, and the outer group is closed
                // exactly once per path, so rows with and without stored labels keep matching
                // slots.
                composer.startReplaceGroup(-882531180)
                composer.end(false)
                detail = null
            } else {
                composer.startReplaceGroup(-882531179)
                detail = inputLabel.customName
                if (detail == null) {
                    composer.startReplaceGroup(-489953293)
                    val preset = inputLabel.preset
                    if (preset == null) {
                        composer.startReplaceGroup(-489953294)
                        composer.end(false)
                        detail = null
                    } else {
                        composer.startReplaceGroup(-489953293)
                        detail = StringResources.stringResource(preset.titleRes, composer)
                        composer.end(false)
                    }
                } else {
                    composer.startReplaceGroup(-15805627)
                }
                composer.end(false)
                composer.end(false)
            }
            if (detail == null) {
                detail = source.label
                if (detail == null) {
                    detail = if (source.isCurrent) activeLabel else null
                }
            }
            // Only the first row takes the first-row focus handle, which lets the focus effect
            // target it.
            val focus = if (index == 0) firstFocus else null
            // The select callback is remembered per row and rebuilt when onSelect changed (0x800
            // in its field) or that row's source changed.
            val selectChanged = ((stateKey and 0x1c00) == 2048) or composer.changed(source)
            var select = composer.rememberedValue()
            if (selectChanged || select === ComposerCompanion.Empty) {
                select = ItemCallback(onSelect, 2, source)
                composer.updateRememberedValue(select)
            }
            @Suppress("UNCHECKED_CAST")
            SettingsItemRow.show(icon, name, select as () -> Unit, null, focus, false, detail, null, composer, 0, 168)
        }
        composer.end(false)
        // The settings row and its spacer appear only when the view model reports source settings.
        if (!viewModel.sourceSettings().isEmpty()) {
            composer.startReplaceGroup(1104877132)
            Widgets.spacer(composer, LayoutModifiers.height(modifier, 10))
            val settingsLabel = StringResources.stringResource(2131492898, composer)
            val settingsChanged = focusKey == 4 || composer.changed(viewModel)
            var openSettings = composer.rememberedValue()
            if (settingsChanged || openSettings === ComposerCompanion.Empty) {
                openSettings = ViewModelAction(viewModel, 9)
                composer.updateRememberedValue(openSettings)
            }
            @Suppress("UNCHECKED_CAST")
            SettingsItemRow.show(MessageIcon.Gear, settingsLabel, openSettings as () -> Unit, null, settingsFocus, false, null, null, composer, 24582, 232)
        } else {
            composer.startReplaceGroup(1055651953)
        }
        composer.end(false)
        // end(true) closes the layout node opened by startReusableNode.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    // A non-null scope means this group can be recomposed alone. The lambda replays the call with
    // the original arguments and the caller's changed flags, and ignores the flags passed to it.
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.scope = { composer2, stateKey2 ->
            InputSourceList(viewModel, isVisible, hasFocus, onSelect, composer2, changed)
        }
    }
}

/**
 * Sets the panel backlight. A reflective handle is used when one is found; its setting counts
 * only when the setter reports success and the level reads back unchanged, otherwise the
 * fallback flag is raised. Without a handle, the TV picture manager is asked directly.
 */
fun setBacklightLevel(context: Application, value: Int) {
    // The reflective path is tried only when this read returns null and a backlight is found;
    // otherwise the picture manager path is used.
    val current = readGraphicBacklight(context)
    if (current == null && Preconditions.findBacklight(context) != null) {
        // Limits the level to 1..100, so 150 becomes 100 and 0 becomes 1.
        val clamped = value.coerceIn(1, 100)
        val direct = Preconditions.backlightHandle(context)
        if (direct != null) {
            // Any exception from the reflective calls becomes false through getOrDefault, and so
            // raises the fallback flag.
            val accepted = runCatching {
                var applied = false
                val target = direct.target
                if (direct.setter.invoke(target, direct.leadingArg, clamped, direct.trailingArg) == true) {
                    val readBack = direct.getter.invoke(target)
                    // The level must read back exactly as set; for example, a setter that returns
                    // true but leaves 40 after a request for 55 still counts as not applied.
                    if ((readBack as Int) == clamped) {
                        applied = true
                    }
                }
                applied
            }.getOrDefault(false)
            if (!accepted) Preconditions.backlightFallback = true
        }
    } else {
        val manager = getTvPictureManager(context)
        if (manager != null) {
            // Here the same 1..100 limit applies before the setter is called by name through
            // reflection; when no manager is available, nothing is changed.
            manager.javaClass.getMethod("setGraphicBacklight", Int::class.javaPrimitiveType).invoke(manager, value.coerceIn(1, 100))
            return
        }
    }
}

/**
 * Clock, date, kids-mode time status and the quick controls of the settings panel.
 */
fun ClockAndKidsSection(
    viewModel: HomeViewModel,
    time: LocalDateTime,
    isActive: Boolean,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-892631674)
    // Three fields: viewModel in 0xe, time in 0x70 and isActive in 0x380. The check below skips
    // when all three read 'same' (0x92) and bit 0 is clear.
    val stateKey = changed or
        (if (composer.changed(viewModel)) 0x4 else 0x2) or
        (if (composer.changed(time)) 0x20 else 0x10) or
        (if (composer.changed(isActive)) 0x100 else 0x80)
    if (composer.shouldExecute(stateKey and 0x1, stateKey and 0x93 != 0x92)) {
        val requestFocus = composer.rememberedValue().let { if (it === ComposerCompanion.Empty) app.resources.ResourceStringResolver.rememberNewValue(composer) else it } as Dispatch
        val context = composer.consume(LocalContext) as Context
        // This flag and the two below are computed on the first pass only and then read from their
        // slots, so later device or network changes do not update them while this group lives.
        val hasBacklight = composer.rememberedValue().let { if (it === ComposerCompanion.Empty) (DeviceProfile.findController(context) != null).also(composer::updateRememberedValue) else it } as Boolean
        val showVolume = composer.rememberedValue().let { if (it === ComposerCompanion.Empty) (!Preconditions.hasVolumeControl(context)).also(composer::updateRememberedValue) else it } as Boolean
        val showAccessibility = composer.rememberedValue().let { if (it === ComposerCompanion.Empty) (!Preconditions.isTelevision() && !app.device.NetworkMonitor.isRestricted(context)).also(composer::updateRememberedValue) else it } as Boolean

        val focusKey = stateKey and 0xe
        // Passes viewModel's change flags on to the child calls, with fixed bits set alongside.
        val childChanged = 0x38 or focusKey
        val activeKey = stateKey and 0x380
        // activeKey is added because isActive sits in the same field position in this child's
        // arguments.
        DrawAccessibilityStatus(viewModel, hasBacklight, isActive, composer as u_2, childChanged or activeKey)
        var effect = composer.rememberedValue()
        // The effect is rebuilt only when isActive changed (0x100 in its field).
        if (activeKey == 256 || effect === ComposerCompanion.Empty) {
            effect = ShowRepairSetup(isActive, requestFocus, null, 1)
            composer.updateRememberedValue(effect)
        }
        @Suppress("UNCHECKED_CAST")
        ComposeHelpers.singleKeyEffect(composer, Unit, effect as suspend CoroutineScope.() -> Unit)

        val measurePolicy = ColumnKit.columnMeasurePolicy(app.foundation.Arrangements.Top, AlignmentCompanion.Start, composer, 0)
        val compoundKey = composer.compoundKeyHash
        val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
        val locals = composer.currentCompositionLocalMap()
        val modifier = ModifierCompanion.instance
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val factory = LayoutNodeCompanion.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeHelpers.set(composer, measurePolicy, LayoutNodeCompanion.setMeasurePolicy)
        ComposeHelpers.set(composer, locals, LayoutNodeCompanion.setCompositionLocalMap)
        val setKeyHash = LayoutNodeCompanion.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            app.resources.ResourceStringResolver.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeHelpers.set(composer, materialized, LayoutNodeCompanion.setModifier)

        // Clock, a little larger than the headline style
        val clockText = TimeFormatter.timeText(time, composer)
        val display = app.theme.TextStyles.display
        val headlineSize = app.theme.TextStyles.headline.spanStyle.fontSize
        Preconditions.checkTextUnit(headlineSize)
        // The size is the result of colorLuminance on the headline size times 1.05, packed with
        // the headline size's unit bits (the 0xff00000000 mask). For example, a value of 40 gives
        // 42.
        val clockStyle = app.text.TextStyle.copyWith(display, 0L, Preconditions.packTextUnit(ColorMath.colorLuminance(headlineSize) * 1.05f, headlineSize and 0xff00000000L), null, 0L, null, 0, 16777213)
        Widgets.text(clockText, null, clockStyle, null, 0, false, 0, 0, composer, 0, 1018)
        Widgets.text(TimeFormatter.dateText(time, composer), null, app.theme.TextStyles.body, null, 0, false, 0, 0, composer, 0, 1018)

        composer.startReplaceGroup(1782878246)
        // In Elders mode the status only shows while some rule is set
        val countsTime = if (ParentalControl.mode() == UserMode.Elders) {
            val rules = ParentalControl.rules()
            rules.weekdayMinutes > 0 || rules.weekendMinutes > 0 || rules.alwaysMinutes > 0 ||
                rules.day.any { it > 0 } || rules.dailyMinutes > 0
        } else {
            true
        }
        val ruleStatus: String?
        if (!countsTime) {
            // Each path below closes the group opened above exactly once: here directly, and in
            // the other branches through their final end call.
            composer.end(false)
            ruleStatus = null
        } else {
            val now = System.currentTimeMillis()
            val usage = ParentalControl.usage()
            if (ParentalControl.isLimited()) {
                composer.startReplaceGroup(-2134485522)
                val remaining = ParentalControl.remaining(null, now)
                if (remaining == null) {
                    composer.startReplaceGroup(-345946448)
                    // With a limit but no remaining time reported, the session's elapsed time is
                    // shown instead.
                    ruleStatus = composeWith(composer, 2) { formatDuration(ParentalControl.sessionUsage().elapsedMillis) }
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-345944609)
                    // Remaining minutes, rounded up
                    val minutes = ((remaining + 59999L) / 60000L).toInt()
                    ruleStatus = StringResources.formattedString(2131492991, arrayOf<Any>(if (minutes < 0) 0 else minutes), composer)
                    composer.end(false)
                }
                composer.end(false)
                composer.end(false)
            } else {
                composer.startReplaceGroup(2133754876)
                composer.end(false)
                val limitMinutes = ParentalControl.dailyLimitMinutes(now)
                // A daily limit of 0 shows the elapsed usage; otherwise the time left is shown.
                if (limitMinutes == 0) {
                    composer.startReplaceGroup(-2134190960)
                    ruleStatus = StringResources.formattedString(2131492903, arrayOf<Any>(HomeScreen.formatDuration(usage.elapsedMillis, composer)), composer)
                    composer.end(false)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(2133754876)
                    composer.end(false)
                    // For example, a 60-minute limit with 45 minutes used leaves 900,000 ms (15
                    // minutes); 100 minutes used against 90 goes negative and is shown as 0.
                    val left = limitMinutes * 60000L - usage.elapsedMillis
                    ruleStatus = StringResources.formattedString(2131492902, arrayOf<Any>(HomeScreen.formatDuration(if (left < 0L) 0L else left, composer)), composer)
                    composer.end(false)
                }
            }
        }
        // The status text and its spacer are shown only when one of the branches above produced a
        // status.
        if (ruleStatus == null) {
            composer.startReplaceGroup(1246681367)
            composer.end(false)
        } else {
            composer.startReplaceGroup(1246681368)
            Widgets.spacer(composer, LayoutModifiers.height(modifier, 6))
            Widgets.text(ruleStatus, null, app.text.TextStyle.copyWith(app.theme.TextStyles.body, app.theme.ThemeColors.muted, 0L, null, 0L, null, 0, 16777214), null, 0, false, 0, 0, composer, 0, 1018)
            composer.end(false)
        }

        Widgets.spacer(composer, LayoutModifiers.height(modifier, 12))
        // Shown when Preconditions reports no volume control, with both values taken from the
        // remembered first-pass checks.
        if (showVolume) {
            composer.startReplaceGroup(1246992112)
            // requestFocus is the composer's own requester (a T.t_2), not a Compose FocusRequester,
            // so the volume panel gets no focus link up to it.
            composeWith(composer, childChanged) { VolumePanel(viewModel, null) }
            Widgets.spacer(composer, LayoutModifiers.height(modifier, 6))
        } else {
            composer.startReplaceGroup(1234642022)
        }
        composer.end(false)
        if (showAccessibility) {
            composer.startReplaceGroup(-2037980780)
            composeWith(composer, childChanged) { brightnessSlider(viewModel, hasBacklight) }
        } else {
            composer.startReplaceGroup(1234642022)
        }
        composer.end(false)
        Widgets.spacer(composer, LayoutModifiers.height(modifier, 6))
        // The label depends on whether the current mode is Kids, while the row always calls
        // leaveKidsMode.
        val modeLabel = StringResources.stringResource(if (ParentalControl.mode() == UserMode.Kids) 2131492901 else 2131492884, composer)
        val leaveChanged = focusKey == 4 || composer.changed(viewModel)
        var leave = composer.rememberedValue()
        if (leaveChanged || leave === ComposerCompanion.Empty) {
            // A bound reference to leaveKidsMode on this view model, rebuilt only when the view
            // model changes.
            leave = ViewModelActions(0, viewModel, HomeViewModel::class.java, "leaveKidsMode", "leaveKidsMode()V", 0, 0, 0)
            composer.updateRememberedValue(leave)
        }
        @Suppress("UNCHECKED_CAST")
        SettingsItemRow.show(MessageIcon.Shield, modeLabel, leave as () -> Unit, null, requestFocus, false, null, null, composer, 24582, 232)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.scope = { composer2, stateKey2 ->
            ClockAndKidsSection(viewModel, time, isActive, composer2, changed)
        }
    }
}

/** Stores [value] in the object arguments of the last recorded operation, at [offset]. */
fun setObjectArg(operations: Operations, offset: Int, value: Any?) {
    // The last op's object count is stepped back from the end of the object args to find where
    // that op's objects start, then offset is added. For example, size 10, 3 objects and offset 1
    // give slot 8. At least one op must be recorded, and offset must be below its object count.
    operations.objectArgs[operations.objectArgsSize - operations.opCodes[operations.opCodesSize - 1].objects + offset] = value
}

/*
 * Builds the home screen's settings panel from the HomeViewModel's observable state and several
 * one-shot device checks. A header row shows the clock, date and current network. Below it are
 * three focusable quick actions, optional volume and brightness controls, and a column of settings
 * rows that appear or hide depending on restrictions, stored pairing data, power, update and
 * protection state. Focus requesters are shared between the quick actions, the volume panel and
 * the initial-focus effect.
 */


/** Panel with the clock, the network status, the quick actions and the settings entries. */
@Composable
fun SettingsPanel(
    viewModel: HomeViewModel,
    time: LocalDateTime,
    flag: Boolean,
    mode: HomeMode = HomeMode.Default,
    flag2: Boolean,
    compositor: (NavigationAction) -> Unit
) {
    val context = LocalContext.current

    // Computed once when the panel enters composition and kept across recompositions, so a later
    // change to the stored value shows only after the panel leaves and re-enters composition.
    val hasParentConnect = remember { ParentConnectStore.loadParentConnect(context) != null }
    // True when the device has no hardware volume keys; it gates the on-screen VolumePanel further
    // down.
    val offScreen = remember { !DeviceInfo.hasHardwareVolume(context) }
    // The brightness slider is offered only off television devices and only when brightness is not
    // managed elsewhere.
    val showBrightness = remember { !DeviceInfo.isTelevision() && !DisplayControl.isBrightnessManaged(context) }

    DrawAccessibilityStatus(viewModel, hasParentConnect, flag2, currentComposer as u_2, 0)

    // One requester per focus target. inputFocus also seeds lastFocused, so the volume panel has a
    // target before any quick action has been focused.
    val inputFocus = remember { FocusRequester() }
    val photoFocus = remember { FocusRequester() }
    val networkFocus = remember { FocusRequester() }
    val settingsFocus = remember { FocusRequester() }
    // Last focused quick action, handed to the volume panel
    val lastFocused = remember { mutableStateOf(inputFocus) }

    // Keyed on Unit, so the status refresh runs once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.refreshStatus()
    }
    // Restarts whenever flag or mode changes. With flag true, a non-default mode sends focus to
    // the photos row and the default mode sends it to the input action. Both requesters are
    // attached to items composed below.
    LaunchedEffect(flag, mode) {
        if (flag) {
            if (mode != HomeMode.Default) photoFocus.requestFocus() else inputFocus.requestFocus()
        }
    }

    Column {
        Row(verticalAlignment = Alignment.Bottom) {
            Column(clockModifier()) {
                BasicText(
                    formatClock(time),
                    style = AppTypography.headline.copy(fontSize = AppTypography.display.fontSize * 1.05f)
                )
                BasicText(formatDate(time), style = AppTypography.body)
            }
            // Reading the state's value here subscribes the header to network changes, so it
            // recomposes when the status updates.
            val status = viewModel.networkStatus.value
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This when has no else branch, so a new NetworkType value needs a branch here and
                // in the label below.
                val networkIcon = when (status.type) {
                    NetworkType.Wifi -> IconKind.Wifi
                    NetworkType.Ethernet -> IconKind.Ethernet
                    NetworkType.Disconnected -> IconKind.Offline
                }
                StatusIcon(networkIcon, AppColors.accent, 14.dp, signal = status.signal)
                val label = when (status.type) {
                    // A Wi-Fi network with a null SSID falls back to a generic string.
                    NetworkType.Wifi -> status.ssid ?: stringResource(2131493138)
                    NetworkType.Ethernet -> stringResource(2131493135)
                    NetworkType.Disconnected -> stringResource(2131493136)
                }
                // Long network names are cut to one line of at most 110dp and end in an ellipsis.
                BasicText(
                    label,
                    Modifier.widthIn(max = 110.dp),
                    style = AppTypography.caption,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
                // The spinner shows only while a connection attempt is in progress.
                if (status.connecting) {
                    LoadingIndicator(AppColors.accent, size = 9.sp)
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Each quick action stores its own requester in lastFocused whenever it gains focus.
            StatusRow(
                IconKind.Input,
                stringResource(2131492888),
                inputFocus,
                Modifier.onFocusChanged { if (it.isFocused) lastFocused.value = inputFocus },
                { viewModel.openInputs(context) }, currentComposer as u_2, 0
            )
            // Unlike the header, this uses else, so any type other than Ethernet or Disconnected
            // gets the Wi-Fi icon.
            val networkButtonIcon = when (viewModel.networkStatus.value.type) {
                NetworkType.Ethernet -> IconKind.Ethernet
                NetworkType.Disconnected -> IconKind.Offline
                else -> IconKind.Wifi
            }
            StatusRow(
                networkButtonIcon,
                stringResource(2131492905),
                networkFocus,
                Modifier.onFocusChanged { if (it.isFocused) lastFocused.value = networkFocus },
                { viewModel.openNetworkSettings(context, compositor) }, currentComposer as u_2, 0
            )
            StatusRow(
                IconKind.Gear,
                stringResource(2131492910),
                settingsFocus,
                Modifier.onFocusChanged { if (it.isFocused) lastFocused.value = settingsFocus },
                { viewModel.openSettings(context, compositor) }, currentComposer as u_2, 0
            )
        }
        Spacer(Modifier.height(12.dp))
        if (offScreen) {
            // Reading lastFocused.value here recomposes the volume panel each time focus moves to
            // another quick action.
            VolumePanel(viewModel, lastFocused.value)
            Spacer(Modifier.height(6.dp))
        }
        if (showBrightness) {
            brightnessSlider(viewModel, hasParentConnect)
        }
        Spacer(Modifier.height(6.dp))

        // The label depends on the current mode, so the row names the mode it will switch to or
        // from when toggleKidsMode is called.
        if (RestrictionStore.isSupported() && RestrictionStore.isEnabled()) {
            SettingsItemRow(
                IconKind.Kids,
                stringResource(if (RestrictionStore.currentMode() == UserMode.Kids) 2131492900 else 2131492883),
                { viewModel.toggleKidsMode() }
            )
        }
        SettingsItemRow(
            IconKind.Photo,
            stringResource(2131492908),
            { viewModel.openPhotos() },
            focusRequester = photoFocus
        )

        val parentConnectTitle = stringResource(2131492907)
        // Preferences are read on every recomposition. For example, since = 0 means pairing never
        // started and gives no badge. paired = false with since two days ago gives the warning
        // badge.
        val prefs = context.getSharedPreferences("parent_connect", Context.MODE_PRIVATE)
        // Not paired yet and the pairing was started less than 7 days ago
        val pairingPending = !prefs.getBoolean("paired", false) &&
            prefs.getLong("since", 0L).let { since -> since > 0L && System.currentTimeMillis() - since < 604800000L }
        SettingsItemRow(
            IconKind.Wifi,
            parentConnectTitle,
            { viewModel.openParentConnect() },
            badgeColor = if (pairingPending) AppColors.warning else null
        )

        // A null summary hides the power row. Otherwise the summary is shown with a trailing " ›".
        val powerSummary = viewModel.powerSummary()
        if (powerSummary != null) {
            SettingsItemRow(
                IconKind.Power,
                stringResource(2131492880),
                { viewModel.openPower() },
                trailingText = powerSummary + " \u203a"
            )
        }

        // Runs once on entry. The install row below appears when this refresh, or a later one,
        // sets UpdateState.downloaded to true.
        LaunchedEffect(Unit) {
            refreshUpdateState(context)
        }
        if (UpdateState.downloaded.value) {
            SettingsItemRow(
                IconKind.Download,
                stringResource(2131492909),
                { installDownloadedUpdate(context) }
            )
        }

        // The protection row appears only when the report exists and either protection is inactive
        // or the app is not the default launcher.
        val report = viewModel.protectionReport.value
        if (report != null) {
            if (!report.isActive || viewModel.launcherRole.value == LauncherRole.NotDefault) {
                // With threatCount = 3 the count is formatted into the summary string. With 0 a
                // fixed string is used instead.
                val summary = if (report.threatCount > 0) {
                    stringResource(2131492945, report.threatCount)
                } else {
                    stringResource(2131492947)
                }
                SettingsItemRow(
                    IconKind.Shield,
                    stringResource(2131492948),
                    { viewModel.openProtection() },
                    trailingText = summary,
                    badgeColor = AppColors.warning
                )
            }
        }

        // The available version is formatted into the row title. A null version hides the row.
        val version = UpdateManager.availableVersion()
        if (version != null) {
            SettingsItemRow(
                IconKind.Download,
                stringResource(2131492968, version),
                { viewModel.openUpdate() },
                trailingText = "\u203a",
                badgeColor = AppColors.highlight
            )
        }
    }
}

/*
 * Builds a settings screen in Compose that shows the state of several device permissions and
 * services and lets the user open the matching system settings pages. SettingsContent reads
 * `viewModel.guardHealth` and resolves each settings Intent once, keeping it in a composer slot.
 * For every permission row it then picks a status string and a nullable click action, and each
 * action wraps the Intent in a DeviceProfile that also holds `openIntent`. DrawAccessibilityStatus
 * and StatusRow are smaller composables built the same way: they gather change bits into `dirty`,
 * then set a restart lambda on the scope from `composer.t()`. resolveSettingsIntent removes
 * FLAG_ACTIVITY_NEW_TASK from an Intent when an Activity launches the system TV settings page.
 */

// Writes two values into the slots of the current group.
fun putSlotPair(slots: M_2, firstIndex: Int, firstValue: Any?, secondIndex: Int, secondValue: Any?) {
    // The offset comes from the last entry of `o` (index `p - 1`), so `p` must be at least 1 or
    // the read fails with an out-of-range index. For example, `t = 20` and `o[p - 1].b = 5` give
    // `base = 15`, so `firstIndex = 2` writes `array[17]`.
    val base = slots.t - slots.o[slots.p - 1].b
    val array = slots.s
    array[firstIndex + base] = firstValue
    array[base + secondIndex] = secondValue
}

/**
 * The three parameters each get a 3-bit field in `dirty`: `viewModel` in 0xe, `enabled` in 0x70
 * and `pending` in 0x380. A comparison that returns true sets the field's "changed" value (4, 32,
 * 256), and one that returns false sets its "same" value (2, 16, 128). The second argument to `S`
 * is false only when all three fields hold their "same" value and bit 0 is clear. For example,
 * `2|16|128 = 146` gives false, while a changed `enabled` gives `2|32|128 = 162`, and `162 & 0x93
 * = 130` gives true.
 */
fun DrawAccessibilityStatus(viewModel: HomeViewModel, enabled: Boolean, pending: Boolean, composer: u_2, changed: Int) {
    composer.c0(448830128)
    var dirty: Int
    if ((changed and 6) == 0) {
        // Bit 8 of `changed` chooses whether `f` or `h` compares `viewModel`. Either way, a true
        // result becomes 4 and a false result becomes 2, and the incoming `changed` bits are kept.
        dirty = (if ((changed and 8) == 0) composer.f(viewModel) else composer.h(viewModel)).let { if (it) 4 else 2 } or changed
    } else {
        dirty = changed
    }
    // The comparison runs only when the caller left this field empty in `changed`; otherwise the
    // caller's bits are used as they are.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(pending)) 256 else 128)
    }
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
        var remembered = composer.P()
        val empty = n_2.a
        if (remembered == empty) {
            // Computed only when the slot holds the `n_2.a` marker, so `running` keeps its first
            // value even if `NetworkMonitor.instance()` changes later.
            remembered = NetworkMonitor.instance() != null
            composer.l0(remembered)
        }
        val running = remembered as Boolean
        val runningValue = running
        val enabledKey = enabled
        val pendingKey = pending
        // Restart the effect when any of the keys or the view model changed.
        val keysChanged = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0) or
                (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.h(viewModel))) 0 else 1)
        // A new StatusSyncEffect is built on the first pass (slot equals the marker) or when
        // `enabled`, `pending` or `viewModel` changed. Otherwise the stored instance is reused.
        var effect = composer.P()
        if (keysChanged != 0 || effect == empty) {
            val created = StatusSyncEffect(pending, runningValue, enabled, viewModel, null)
            composer.l0(created)
            effect = created
        }
        // `running`, `enabled` and `pending` go in as keys next to the effect block.
        C.b_2.g(running, enabledKey, pendingKey, effect as m3.e_2, composer)
    } else {
        composer.V()
    }
    // The restart lambda gets the original `changed`, not `dirty`, so the next run recomputes the
    // comparisons itself.
    val scope = composer.t()
    if (scope != null) {
        scope.d = AccessibilityStatusRestart(viewModel, enabled, pending, changed)
    }
}

/**
 * Follows the ContextWrapper chain from `context` until it reaches an Activity or a context that
 * is not a wrapper. Only the Activity case can change the Intent; every other outcome returns the
 * same `intent` object.
 */
fun resolveSettingsIntent(context: Context, intent: Intent): Intent {
    var current = context
    while (true) {
        val isActivity = current is Activity
        if (isActivity || current !is ContextWrapper) {
            if (isActivity) {
                // Resolution goes through the original `context`, not through `current`. Any
                // exception thrown here yields null, so the Intent comes back unchanged.
                val info = runCatching {
                    val resolved = context.packageManager.resolveActivity(intent, 0)
                    resolved?.activityInfo
                }.getOrNull()
                // From an activity, the system TV settings are opened without FLAG_ACTIVITY_NEW_TASK.
                if (info != null && info.packageName == "com.android.tv.settings"
                        && info.name == "com.android.tv.settings.MainSettings"
                        && (info.applicationInfo.flags and 1) != 0) {
                    // The flag is cleared on a copy; the caller's Intent keeps
                    // FLAG_ACTIVITY_NEW_TASK.
                    val copy = Intent(intent)
                    copy.setFlags(copy.getFlags() and 0xefffffff.toInt())
                    return copy
                }
            }
            return intent
        }
        val baseContext = (current as ContextWrapper).baseContext
        // A wrapper whose base context is itself would make the loop run forever, so the walk
        // stops and the Intent is returned unchanged.
        if (baseContext === current) {
            break
        }
        current = baseContext
    }
    return intent
}

fun StatusRow(status: MessageIcon, title: String, requester: FocusRequester, modifier: Modifier, onClick: m3.a_2, composer: u_2, changed: Int) {
    composer.c0(-505638051)
    // Change bits come from `status` (by its ordinal), `title`, `modifier` and `onClick`. `status`
    // is compared only when the caller left its field empty, while the other three are always
    // compared. `requester` adds no bit of its own here.
    val dirty = ((if ((changed and 6) == 0) changed or (if (composer.d(status.ordinal)) 4 else 2) else changed) or
            (if (composer.f(title)) 32 else 16) or
            (if (composer.f(modifier)) 2048 else 1024) or (if (composer.h(onClick)) 16384 else 8192))
    if (composer.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        // The last flag word moves fields of `dirty` into place for the callee. `dirty shr 6 and
        // 0x70` turns the modifier bits 1024/2048 into 16/32, and `dirty shr 12 and 0xe` turns the
        // onClick bits 8192/16384 into 2/4. The row content is built from StatusRowContent with
        // `title` and `status`.
        p3.a_2.c(onClick, modifier, false, requester, 1.1F, null, null,
                K.j_2.e(-2063934497, StatusRowContent(title, status), composer), composer,
                (dirty shr 6 and 0x70) or ((dirty shr 12 and 0xe) or 0xc06000) or 0xc00, 100)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = StatusRowRestart(status, title, requester, modifier, onClick, changed)
    }
}

// Starts the block as a coroutine; a failure while starting is passed on to the completion.
fun runCatchingInto(block: m3.e_2, receiver: x3.a_2, completion: x3.a_2) {
    try {
        C3.a_2.h(c_2.M(c_2.t(receiver, completion, block)), Unit)
        return
    } catch (e: Throwable) {
        // The throwable goes to `completion` through `c_2.u` and is then rethrown, so the caller
        // also sees the failure.
        completion.j(c_2.u(e))
        throw e
    }
}

fun SettingsContent(viewModel: HomeViewModel, focusOnOpen: Boolean, openIntent: m3.c_2, composer: u_2, changed: Int) {
    composer.c0(1266512703)
    // Unlike DrawAccessibilityStatus, this always ORs in the results of comparing `viewModel`
    // (4/2), `focusOnOpen` (32/16) and `openIntent` (256/128), whatever `changed` already holds.
    val dirty = changed or (if (composer.h(viewModel)) 4 else 2) or (if (composer.g(focusOnOpen)) 32 else 16) or
            (if (composer.h(openIntent)) 256 else 128)
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
        val rememberedRequester = composer.P()
        val empty = n_2.a
        // The focus requester is created by ResourceStringResolver.rememberRequester only when the
        // slot read returns the marker; otherwise the slot's value is used. It is later attached
        // to the back row.
        val requester = (if (rememberedRequester == empty) ResourceStringResolver.rememberRequester(composer) else rememberedRequester) as T.t_2
        val focusChanged = if ((dirty and 0x70) == 32) 1 else 0
        var focusEffect = composer.P()
        // The focus effect is rebuilt only when `focusOnOpen` reported a change (field 0x70 equals
        // 32) or on the first pass.
        if (focusChanged != 0 || focusEffect == empty) {
            focusEffect = ShowRepairSetup(focusOnOpen, requester, null, 2)
            composer.l0(focusEffect)
        }
        val focusBlock = focusEffect as m3.e_2
        val unitKey = Unit
        // The focus effect and the load effect are both passed with the same `Unit` key.
        C.b_2.f(composer, unitKey, focusBlock)
        val viewModelBits = dirty and 0xe
        // `viewModelChanged` is 1 when the field 0xe equals 4, or bit 8 is set and `h(viewModel)`
        // returns true (so every pass reads the same slots). The same test guards the back,
        // repair, refresh and row callbacks further down.
        val viewModelChanged = if (viewModelBits != 4 && !((dirty and 8) != 0 && composer.h(viewModel))) 0 else 1
        var loadEffect = composer.P()
        if (viewModelChanged != 0 || loadEffect == empty) {
            loadEffect = SettingsLoader(viewModel, null, 0)
            composer.l0(loadEffect)
        }
        C.b_2.f(composer, unitKey, loadEffect as m3.e_2)
        var rememberedAccessibility = composer.P()
        if (rememberedAccessibility == empty) {
            // Each settings Intent is resolved once per slot and can be null. A null Intent leaves
            // its row without a click action.
            rememberedAccessibility = NetworkMonitor.resolvableIntent(context, Intent("android.settings.ACCESSIBILITY_SETTINGS"))
            composer.l0(rememberedAccessibility)
        }
        val accessibilityIntent = rememberedAccessibility as Intent?
        var rememberedHome = composer.P()
        if (rememberedHome == empty) {
            rememberedHome = NetworkMonitor.resolvableIntent(context, Intent("android.settings.HOME_SETTINGS"))
            composer.l0(rememberedHome)
        }
        var homeIntent = rememberedHome as Intent?
        var rememberedNotification = composer.P()
        if (rememberedNotification == empty) {
            rememberedNotification = NetworkMonitor.resolvableIntent(context, Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
            composer.l0(rememberedNotification)
        }
        val notificationIntent = rememberedNotification as Intent?
        var rememberedUsage = composer.P()
        if (rememberedUsage == empty) {
            // Usage access and overlay Intents are offered only on API 23 and above. They are kept
            // only if `resolveActivity` finds a handler, and 268435456 adds FLAG_ACTIVITY_NEW_TASK
            // to them.
            if (Build.VERSION.SDK_INT >= 23) {
                var candidate: Intent? = Intent("android.settings.USAGE_ACCESS_SETTINGS")
                if (context.packageManager.resolveActivity(candidate!!, 0) == null) {
                    candidate = null
                }
                rememberedUsage = candidate?.addFlags(268435456)
            } else {
                rememberedUsage = null
            }
            composer.l0(rememberedUsage)
        }
        val usageIntent = rememberedUsage as Intent?
        var rememberedOverlay = composer.P()
        if (rememberedOverlay == empty) {
            if (Build.VERSION.SDK_INT >= 23) {
                // The `package:` URI points the overlay settings page at this app's own package.
                var candidate: Intent? = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + context.packageName))
                if (context.packageManager.resolveActivity(candidate!!, 0) == null) {
                    candidate = null
                }
                rememberedOverlay = candidate?.addFlags(268435456)
            } else {
                rememberedOverlay = null
            }
            composer.l0(rememberedOverlay)
        }
        var overlayIntent = rememberedOverlay as Intent?
        val health = viewModel.guardHealth.getValue() as GuardHealth?
        val modifierCompanion = O.j_2.a
        val columnModifier = g_2.Q(androidx.compose.foundation.layout.a_2.e(modifierCompanion, 470F), g_2.J(composer))
        val measurePolicy = s.o_2.a(s.f_2.b, O.b_2.u, composer, 0)
        val keyHashLong = composer.T
        // Folds the 64-bit key into 32 bits by XORing its halves. For example, 0x0000000100000002
        // becomes 1 xor 2 = 3.
        val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
        val localMap = composer.l()
        val materialized = z0.r_2.b(composer, columnModifier)
        val constructor = m0.e_2.b
        composer.e0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.o0()
        }
        C.b_2.y(composer, measurePolicy, m0.e_2.e)
        C.b_2.y(composer, localMap, m0.e_2.d)
        val setKeyHash = m0.e_2.f
        // The key hash is applied when the `S` flag is set or when the value read from the slot
        // differs from `keyHash`.
        if (composer.S || composer.P() != keyHash) {
            ResourceStringResolver.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        C.b_2.y(composer, materialized, m0.e_2.c)
        val backTitle = h1.u_2.P(2131492948, composer)
        // The back callback is rebuilt on the same `viewModel` test as the load effect; code 10
        // selects its action inside ViewModelCallback.
        val backChanged = if (viewModelBits != 4 && !((dirty and 8) != 0 && composer.h(viewModel))) 0 else 1
        var rememberedBack = composer.P()
        if (backChanged != 0 || rememberedBack == empty) {
            rememberedBack = ViewModelCallback(viewModel, 10)
            composer.l0(rememberedBack)
        }
        val onBack = rememberedBack as m3.a_2
        SettingsItemRow.Content(MessageIcon.ChevronLeft, backTitle, onBack, null, requester, false, null, null, composer, 24582, 232)
        composeWith(composer, 8 or viewModelBits) { ConnectionStatusCard(viewModel) }
        val sectionTitle = h1.u_2.P(2131492924, composer)
        val captionStyle = AppTypography.caption
        val horizontal = 14F
        val vertical = 4F
        g_2.b(sectionTitle, androidx.compose.foundation.layout.a_2.k(modifierCompanion, horizontal, vertical), captionStyle, null, 0, false, 0, 0, composer, 48, 1016)
        val homeState = if (health != null) health.isHomeReady() else null
        // The home status is chosen in a fixed order: unknown when `health` is null, then default
        // home, then service running, and a last string otherwise. So a default home that is not
        // running still shows the default-home text.
        val homeStatus = if (health == null) ResourceStringResolver.groupedString(composer, -866549421, 2131492949, composer, false)
        else if (health.isDefaultHome == true) ResourceStringResolver.groupedString(composer, -866546696, 2131492925, composer, false)
        else if (health.serviceRunning) ResourceStringResolver.groupedString(composer, -866544040, 2131492926, composer, false)
        else ResourceStringResolver.groupedString(composer, -866541864, 2131492927, composer, false)
        val homeTitle = h1.u_2.P(2131492922, composer)
        // The home action is dropped when this app is already the default home. `isDefaultHome ==
        // true` treats null as "not default".
        if (homeIntent == null || (if (health != null) health.isDefaultHome == true else false)) {
            homeIntent = null
        }
        val onHome: m3.a_2?
        if (homeIntent == null) {
            composer.b0(-1092690300)
            composer.p(false)
            onHome = null
        } else {
            composer.b0(-1092690299)
            // The action is rebuilt when `openIntent` changed (0x380 equals 256), when `viewModel`
            // changed, or when `h(homeIntent)` returns true.
            val actionChanged = ((dirty and 0x380) == 256) or (viewModelBits == 4 || ((dirty and 8) != 0 && composer.h(viewModel))) or composer.h(homeIntent)
            var rememberedAction = composer.P()
            if (actionChanged || rememberedAction == empty) {
                // The last DeviceProfile argument numbers the rows 0 to 4: home, accessibility,
                // notification, usage and overlay.
                rememberedAction = app.personalize.DeviceProfile(viewModel, openIntent, homeIntent, 0)
                composer.l0(rememberedAction)
            }
            onHome = rememberedAction as m3.a_2
            composer.p(false)
        }
        composeWith(composer, 6) { SettingItem(MessageIcon.Home, homeTitle, homeStatus, homeState, onHome as (() -> Unit)?) }
        val accessibilityState = if (health != null) health.serviceRunning else null
        // Running takes priority. Enabled-and-connected without running gets its own string, and
        // everything else gets the string that the power, notification, usage and overlay rows use
        // for false.
        val accessibilityStatus = if (health == null) ResourceStringResolver.groupedString(composer, -866525581, 2131492949, composer, false)
        else if (health.serviceRunning) ResourceStringResolver.groupedString(composer, -866523085, 2131492935, composer, false)
        else if (health.serviceEnabled && health.serviceConnected) ResourceStringResolver.groupedString(composer, -866517833, 2131492928, composer, false)
        else ResourceStringResolver.groupedString(composer, -866519729, 2131492929, composer, false)
        val accessibilityTitle = h1.u_2.P(2131492923, composer)
        val onAccessibility: m3.a_2?
        if (accessibilityIntent == null) {
            composer.b0(-1091988832)
            composer.p(false)
            onAccessibility = null
        } else {
            composer.b0(-1091988831)
            val actionChanged = ((dirty and 0x380) == 256) or (viewModelBits == 4 || ((dirty and 8) != 0 && composer.h(viewModel))) or composer.h(accessibilityIntent)
            var rememberedAction = composer.P()
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = app.personalize.DeviceProfile(viewModel, openIntent, accessibilityIntent, 1)
                composer.l0(rememberedAction)
            }
            onAccessibility = rememberedAction as m3.a_2
            composer.p(false)
        }
        composeWith(composer, 6) { SettingItem(MessageIcon.Shield, accessibilityTitle, accessibilityStatus, accessibilityState, onAccessibility as (() -> Unit)?) }
        val powerTitle = h1.u_2.P(2131492936, composer)
        val powerStatus = if (health == null) ResourceStringResolver.groupedString(composer, -866501549, 2131492949, composer, false)
        else if (health.batteryUnrestricted) ResourceStringResolver.groupedString(composer, -866499058, 2131492930, composer, false)
        else ResourceStringResolver.groupedString(composer, -866497073, 2131492929, composer, false)
        val powerState = if (health != null) health.batteryUnrestricted else null
        val powerIcon = MessageIcon.Power
        // The power row never gets a click action, and it is the only row that passes 16 instead
        // of 0 as the last argument.
        composeWith(composer, 6) { SettingItem(powerIcon, powerTitle, powerStatus, powerState, null) }
        // The extra caption appears only when `health` is known and battery use is restricted; a
        // null `health` shows no caption.
        if ((health != null && !health.batteryUnrestricted)) {
            composer.b0(-1091460312)
            g_2.b(h1.u_2.P(2131492937, composer), androidx.compose.foundation.layout.a_2.n(modifierCompanion, horizontal, 0.0F, horizontal, vertical, 2), captionStyle,
                    null, 0, false, 0, 0, composer, 48, 1016)
        } else {
            composer.b0(-1124447815)
        }
        composer.p(false)
        val notificationTitle = h1.u_2.P(2131492915, composer)
        val notificationAccess: Boolean? = if (health != null) health.notificationAccess else null
        val granted = true
        val notificationStatus: String
        // `notificationAccess` of true and false each pick a string, and null falls through to the
        // unknown-status string.
        if (notificationAccess == granted) {
            notificationStatus = ResourceStringResolver.groupedString(composer, -866478994, 2131492930, composer, false)
        } else if (notificationAccess == false) {
            notificationStatus = ResourceStringResolver.groupedString(composer, -866476977, 2131492929, composer, false)
        } else {
            if (notificationAccess != null) {
                composer.b0(-866480368)
                composer.p(false)
                throw NoWhenBranchMatchedException()
            }
            notificationStatus = ResourceStringResolver.groupedString(composer, -866474957, 2131492949, composer, false)
        }
        val notificationState = if (health != null) health.notificationAccess else null
        val onNotification: m3.a_2?
        if (notificationIntent == null) {
            composer.b0(-1090795456)
            composer.p(false)
            onNotification = null
        } else {
            composer.b0(-1090795455)
            val actionChanged = ((dirty and 0x380) == 256) or (viewModelBits == 4 || ((dirty and 8) != 0 && composer.h(viewModel))) or composer.h(notificationIntent)
            var rememberedAction = composer.P()
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = app.personalize.DeviceProfile(viewModel, openIntent, notificationIntent, 2)
                composer.l0(rememberedAction)
            }
            onNotification = rememberedAction as m3.a_2
            composer.p(false)
        }
        composeWith(composer, 6) { SettingItem(MessageIcon.Moon, notificationTitle, notificationStatus, notificationState, onNotification as (() -> Unit)?) }
        val usageTitle = h1.u_2.P(2131492950, composer)
        val usageAccess: Boolean? = if (health != null) health.usageAccess else null
        val usageStatus: String
        if (usageAccess == granted) {
            usageStatus = ResourceStringResolver.groupedString(composer, -866462802, 2131492930, composer, false)
        } else if (usageAccess == false) {
            usageStatus = ResourceStringResolver.groupedString(composer, -866460785, 2131492929, composer, false)
        } else {
            if (usageAccess != null) {
                composer.b0(-866464300)
                composer.p(false)
                throw NoWhenBranchMatchedException()
            }
            usageStatus = ResourceStringResolver.groupedString(composer, -866458765, 2131492949, composer, false)
        }
        val usageState = if (health != null) health.usageAccess else null
        val onUsage: m3.a_2?
        if (usageIntent == null) {
            composer.b0(-1090291520)
            composer.p(false)
            onUsage = null
        } else {
            composer.b0(-1090291519)
            // The same three change checks as the other rows, written in a different order; the
            // result is identical because `or` here evaluates both sides.
            val actionChanged = ((viewModelBits == 4 || ((dirty and 8) != 0 && composer.h(viewModel))) or ((dirty and 0x380) == 256)) or composer.h(usageIntent)
            var rememberedAction = composer.P()
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = app.personalize.DeviceProfile(viewModel, openIntent, usageIntent, 3)
                composer.l0(rememberedAction)
            }
            onUsage = rememberedAction as m3.a_2
            composer.p(false)
        }
        val checkIcon = MessageIcon.Check
        composeWith(composer, 6) { SettingItem(checkIcon, usageTitle, usageStatus, usageState, onUsage as (() -> Unit)?) }
        val overlayTitle = h1.u_2.P(2131492931, composer)
        val overlayAllowed: Boolean? = if (health != null) health.overlayAllowed else null
        val overlayStatus: String
        if (overlayAllowed == granted) {
            overlayStatus = ResourceStringResolver.groupedString(composer, -866446674, 2131492930, composer, false)
        } else if (overlayAllowed == false) {
            overlayStatus = ResourceStringResolver.groupedString(composer, -866444657, 2131492929, composer, false)
        } else {
            if (overlayAllowed != null) {
                composer.b0(-866448048)
                composer.p(false)
                throw NoWhenBranchMatchedException()
            }
            overlayStatus = ResourceStringResolver.groupedString(composer, -866442637, 2131492949, composer, false)
        }
        val overlayState = if (health != null) health.overlayAllowed else null
        // The overlay action is removed once the permission is allowed, just as the home action is
        // removed once this app is the default home.
        if (overlayIntent == null || (if (health != null) health.overlayAllowed == granted else false)) {
            overlayIntent = null
        }
        val onOverlay: m3.a_2?
        if (overlayIntent == null) {
            composer.b0(-1089756956)
            composer.p(false)
            onOverlay = null
        } else {
            composer.b0(-1089756955)
            val actionChanged = ((dirty and 0x380) == 256) or (viewModelBits == 4 || ((dirty and 8) != 0 && composer.h(viewModel))) or composer.h(overlayIntent)
            var rememberedAction = composer.P()
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = app.personalize.DeviceProfile(viewModel, openIntent, overlayIntent, 4)
                composer.l0(rememberedAction)
            }
            onOverlay = rememberedAction as m3.a_2
            composer.p(false)
        }
        composeWith(composer, 6) { SettingItem(MessageIcon.Sun, overlayTitle, overlayStatus, overlayState, onOverlay as (() -> Unit)?) }
        // The repair row appears only when `health` is known, the service is not running, battery
        // use is unrestricted and no repair is in progress. All four conditions must hold.
        if ((health != null && !health.serviceRunning) && health.batteryUnrestricted && !(viewModel.isRepairing.getValue() as Boolean)) {
            composer.b0(-1089567576)
            val repairTitle = h1.u_2.P(2131492933, composer)
            val repairChanged = if (viewModelBits != 4 && !((dirty and 8) != 0 && composer.h(viewModel))) 0 else 1
            var rememberedRepair = composer.P()
            if (repairChanged != 0 || rememberedRepair == empty) {
                // ViewModelActions wraps a reference to `HomeViewModel.repairGuard`. The refresh
                // row below builds one for `refreshGuardHealth` with last argument 1 instead of 2.
                val reference = ViewModelActions(0, viewModel, HomeViewModel::class.java, "repairGuard", "repairGuard()V", 0, 0, 2)
                composer.l0(reference)
                rememberedRepair = reference
            }
            SettingsItemRow.Content(powerIcon, repairTitle, rememberedRepair as m3.a_2, null, null, false, "\u203a", null, composer, 1572870, 184)
        } else {
            composer.b0(-1124447815)
        }
        composer.p(false)
        val refreshTitle = h1.u_2.P(2131492932, composer)
        val refreshChanged = if (viewModelBits != 4 && !((dirty and 8) != 0 && composer.h(viewModel))) 0 else 1
        var rememberedRefresh = composer.P()
        if (refreshChanged != 0 || rememberedRefresh == empty) {
            val reference = ViewModelActions(0, viewModel, HomeViewModel::class.java, "refreshGuardHealth", "refreshGuardHealth()V", 0, 0, 1)
            composer.l0(reference)
            rememberedRefresh = reference
        }
        val onRefresh = rememberedRefresh as m3.a_2
        val refreshTrailing: String
        // While `isRefreshing` is true, the trailing text is a progress string; otherwise it is
        // the same marker the repair row uses.
        if (viewModel.isRefreshing.getValue() as Boolean) {
            refreshTrailing = ResourceStringResolver.groupedString(composer, -866418540, 2131492921, composer, false)
        } else {
            composer.b0(-1089115346)
            composer.p(false)
            refreshTrailing = "\u203a"
        }
        SettingsItemRow.Content(checkIcon, refreshTitle, onRefresh, null, null, false, refreshTrailing, null, composer, 6, 184)
        // `p(true)` pairs with the `e0` call made before the column's content.
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // SettingsRestart gets the original `changed` plus a constant 1, so a restart re-enters
        // with the same inputs.
        scope.d = SettingsRestart(viewModel, focusOnOpen, openIntent, changed, 1)
    }
}

/*
 * Provides ASCII-only case flipping, conversion of an int pair packed in a long into a float pair,
 * and two composables for a settings screen. ValueSettingItem draws a focus card for a numeric
 * setting, and NotesPanel draws a scrim with a scrolling, bulleted list of note groups. Both
 * composables follow the same protocol: open a restart group, build dirty bits from which
 * arguments changed, then either emit content or call skipToGroupEnd. Afterwards they close the
 * group and attach a block that replays the call. Cached objects live in remembered slots and are
 * rebuilt only when their inputs change or the slot still holds ComposerConstants.empty.
 */

// Flips only the ASCII capitals; returns the same instance when there are none.
fun toLowerCaseAscii(text: String): String {
    val length = text.length
    var index = 0
    // Scans until the first capital, so a string without one allocates nothing.
    while (index < length) {
        val ch = text[index]
        if (ch >= 'A' && ch <= 'Z') {
            // Copies only once, and the inner loop resumes at the current index because
            // every earlier char is already known not to be a capital.
            val chars = text.toCharArray()
            while (index < length) {
                val c = chars[index]
                if (c >= 'A' && c <= 'Z') {
                    // XOR with 0x20 toggles the bit that separates ASCII capitals from
                    // small letters, e.g. 'Q' 0x51 becomes 0x71 'q'; letters outside A–Z
                    // such as 'Ä' are left as they are.
                    chars[index] = (c.code xor 0x20).toChar()
                }
                index++
            }
            return String(chars)
        }
        index++
    }
    // Reached only when no capital was found, e.g. "abc" comes back as the very same
    // object, and "" comes back unchanged.
    return text
}

/**
 * Draws a focus card for one numeric setting. The changed argument carries per-argument
 * bits from the caller, and bit 0x40 of defaults marks modifier as omitted, in which case
 * BaseModifier.instance is used. Value and callback are wrapped in updated states so the
 * remembered ValueLambdas can keep its identity across recompositions while still reading
 * the newest arguments. Steps below 1 are raised to 1 before reaching the content lambda.
 */
fun ValueSettingItem(
    icon: ItemIcon,
    title: String,
    value: Float,
    valueLabel: String,
    steps: Int,
    onValueChange: Callback,
    modifier: Modifier?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-1382289309)
    // Each argument gets its own bit pair: the higher value means changed, the lower means
    // unchanged. For example, a new title alone adds 32 and the other arguments add their
    // lower values. The icon is compared by ordinal only when the caller left bits 6 of
    // changed empty.
    val dirtyBase = (if ((changed and 6) == 0) changed or (if (composer.changedInt(icon.ordinal)) 4 else 2) else changed) or
        (if (composer.changed(title)) 32 else 16) or
        (if (composer.changedFloat(value)) 256 else 128) or
        (if (composer.changed(valueLabel)) 2048 else 1024) or
        (if (composer.changedInt(steps)) 16384 else 8192) or
        (if (composer.changedInstance(onValueChange)) 131072 else 65536)
    val modifierDefault = defaults and 0x40
    var dirty: Int
    var currentModifier: Modifier?
    if (modifierDefault != 0) {
        // With the default in effect, the modifier's slot is filled without comparing it,
        // since the passed value is replaced below anyway.
        dirty = dirtyBase or 0x180000
        currentModifier = modifier
    } else {
        currentModifier = modifier
        dirty = dirtyBase or (if (composer.changed(modifier)) 1048576 else 524288)
    }
    // onClick is compared only when the caller has not already supplied its bits in
    // 0xc00000.
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 8388608 else 4194304)
    }
    val minSteps = 1
    // When shouldExecute returns false, nothing is emitted and skipToGroupEnd at the else
    // branch keeps the previously built card.
    if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        if (modifierDefault != 0) {
            currentModifier = BaseModifier.instance
        }
        val valueState = Snapshots.rememberUpdatedState(value, composer)
        val callbackState = Snapshots.rememberUpdatedState(onValueChange, composer)
        // ValueLambdas is rebuilt only if either state holder changes or the slot is
        // empty; because both holders are remembered, it normally survives recomposition.
        val invalid = composer.changed(valueState) or composer.changed(callbackState)
        var cached = composer.rememberedValue()
        val empty = ComposerConstants.empty
        if (invalid || cached === empty) {
            cached = ValueLambdas(valueState, callbackState, 1)
            composer.updateRememberedValue(cached)
        }
        val updateValue = cached as Callback
        // Clamps steps, e.g. steps 0 or -3 becomes 1, while 5 passes through.
        val stepsState = Snapshots.rememberUpdatedState(if (steps >= 1) steps else minSteps, composer)
        // Requires a non-null modifier unless the default bit is set, because the null
        // check throws otherwise.
        val itemModifier = currentModifier!!.then(androidx.compose.foundation.layout.a_2.a)
        val callbackChanged = composer.changed(updateValue)
        var cachedCallback = composer.rememberedValue()
        // CallbackLambdas wraps updateValue and is replaced whenever updateValue is a
        // different object.
        if (callbackChanged || cachedCallback === empty) {
            cachedCallback = CallbackLambdas(updateValue, 0)
            composer.updateRememberedValue(cachedCallback)
        }
        // In the packed int, (dirty shr 21) and 0xe moves onClick's bits into the slot of
        // focusCard's first argument. (dirty shl 15) and 0x380000 moves title's bits into
        // the slot of its seventh argument, so focusCard can skip work on those arguments
        // too.
        FocusCards.focusCard(
            onClick, itemModifier, false, null, 1.03f, cachedCallback as Callback, title,
            ComposableLambdas.rememberComposableLambda(
                1906507365, ValueItemContent(value, stepsState, updateValue, icon, valueLabel), composer
            ),
            composer,
            ((dirty shr 21) and 0xe) or 0xc06000 or ((dirty shl 15) and 0x380000),
            12
        )
    } else {
        composer.skipToGroupEnd()
    }
    // When a scope comes back, its block replays this call with the original changed and
    // defaults rather than the computed dirty value.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ValueItemRestart(
            icon, title, value, valueLabel, steps, onValueChange, currentModifier, onClick, changed, defaults
        )
    }
}

// Turns two ints packed into a long into two floats packed the same way.
fun intPairToFloatPair(packed: Long): Long {
    // Example: packed 0x00000003_00000005 gives 3.0f in the high half and 5.0f in the low
    // half, i.e. 0x40400000_40A00000. The low half is read as a signed int, so 0xFFFFFFFF
    // becomes -1.0f.
    val high = (packed shr 32).toInt().toFloat().toRawBits().toLong()
    // Masking the low float's bits keeps a negative float's sign extension from
    // overwriting the high half.
    return ((packed and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Renders a box holding a scrim, whose alpha follows the panel's focus, and a focusable,
 * key-scrollable column. For each NoteGroup the column shows the group title and then one
 * bulleted row per line. An empty groups list leaves the column empty, and a group without
 * lines shows only its title.
 */
fun NotesPanel(groups: List<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1302844505)
    // Only one argument exists, so the dirty value holds 4 when groups is a different
    // instance and 2 when it is the same.
    val dirty = changed or (if (composer.changedInstance(groups)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val scrollState = BasicWidgets.rememberScrollState(composer)
        var cachedScope = composer.rememberedValue()
        val empty = ComposerConstants.empty
        // The coroutine scope and the focused flag are created once per slot and never
        // rebuilt, so they persist for as long as this call stays in the composition.
        if (cachedScope === empty) {
            cachedScope = Snapshots.rememberScope(composer)
            composer.updateRememberedValue(cachedScope)
        }
        val scope = cachedScope as CoroutineScope
        var cachedFocus = composer.rememberedValue()
        if (cachedFocus === empty) {
            cachedFocus = Snapshots.mutableStateOf(false)
            composer.updateRememberedValue(cachedFocus)
        }
        val focused = cachedFocus as MutableState
        // The density-converted step is handed to ScrollKeyHandler, so a density change
        // yields a different step and a rebuilt handler.
        val scrollStepPx = (composer.consume(CompositionLocals.localDensity) as Density).toPx(64f)
        // Targets 1 while focused is true and 0 otherwise, so the scrim's alpha fades as
        // focus moves in and out.
        val alpha = FloatAnimations.animateFloatAsState(
            if (focused.value as Boolean) 1.0f else 0.0f,
            AnimationSpecs.tween(140, 2, Easings.standard),
            "notes-focus", composer, 3072
        )
        val scrolled: Boolean
        // scrolled is true only for an offset above 0, e.g. 0 gives false and 12 gives
        // true. It drives the focus properties below.
        if (scrollState.valueState.intValue > 0) {
            scrolled = true
        } else {
            scrolled = false
        }

        // Outer box: scrim layer plus the scrolling column.
        val boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart)
        val boxHash = composer.compoundKeyHash
        val boxKeyHash = (boxHash xor (boxHash ushr 32)).toInt()
        val boxLocals = composer.currentLocalMap()
        val fillMax = androidx.compose.foundation.layout.a_2.a
        val boxModifier = ModifierMaterializer.materialize(composer, fillMax)
        val nodeFactory = NodeSetters.nodeFactory
        // Creates a node on first insertion and reuses the existing one on later passes;
        // the matching end(true) comes last in this body.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        Snapshots.setNodeValue(composer, boxPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.setLocalMap
        Snapshots.setNodeValue(composer, boxLocals, setLocalMap)
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        // Writes the key hash only on insertion or when the stored value differs, avoiding
        // a node update on every pass.
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        Snapshots.setNodeValue(composer, boxModifier, setModifier)
        val overlayModifier = androidx.compose.foundation.layout.b_2.a.b()
        val alphaChanged = composer.changed(alpha)
        var cachedAlpha = composer.rememberedValue()
        // AlphaLambdas is rebuilt only when the animated state object changes, not on
        // every new alpha value.
        if (alphaChanged || cachedAlpha === empty) {
            cachedAlpha = AlphaLambdas(alpha, 1)
            composer.updateRememberedValue(cachedAlpha)
        }
        Boxes.emptyBox(
            Backgrounds.background(
                androidx.compose.ui.graphics.a_2.a(overlayModifier, cachedAlpha as Callback), Palette.scrim, 12
            ),
            composer, 0
        )
        val panelHeight = androidx.compose.foundation.layout.a_2.e(fillMax, 164f)
        var cachedFocusHandler = composer.rememberedValue()
        if (cachedFocusHandler === empty) {
            // Shares the focused flag with the alpha animation and the draw lambda, so all
            // three observe the same state.
            cachedFocusHandler = FocusLambdas(focused, 0)
            composer.updateRememberedValue(cachedFocusHandler)
        }
        val focusModifier = androidx.compose.ui.focus.a_2.c(panelHeight, cachedFocusHandler as Callback)
        // The key handler captures scroll state, scope and step, so it is replaced if any
        // of the three changes.
        val keyHandlerChanged = composer.changed(scrollState) or composer.changedInstance(scope) or
            composer.changedFloat(scrollStepPx)
        var cachedKeyHandler = composer.rememberedValue()
        if (keyHandlerChanged || cachedKeyHandler === empty) {
            cachedKeyHandler = ScrollKeyHandler(scrollState, scope, scrollStepPx)
            composer.updateRememberedValue(cachedKeyHandler)
        }
        val keyModifier = androidx.compose.ui.input.key.a_2.a(focusModifier, cachedKeyHandler as Callback)
        val scrolledChanged = composer.changedBoolean(scrolled)
        var cachedFocusProperties = composer.rememberedValue()
        // Rebuilt only when scrolled flips, e.g. between offsets 0 and 1, not on each
        // further scroll.
        if (scrolledChanged || cachedFocusProperties === empty) {
            cachedFocusProperties = FocusPropertyLambdas(0, scrolled)
            composer.updateRememberedValue(cachedFocusProperties)
        }
        val focusableModifier = androidx.compose.foundation.a_2.d(
            3, androidx.compose.ui.focus.a_2.a(keyModifier, cachedFocusProperties as Callback), false
        )
        val scrollChanged = composer.changed(scrollState)
        var cachedDraw = composer.rememberedValue()
        if (scrollChanged || cachedDraw === empty) {
            // Captures both scroll state and focused, but is replaced only when the scroll
            // state object changes.
            cachedDraw = StateLambdas(scrollState, 2, focused)
            composer.updateRememberedValue(cachedDraw)
        }
        // Each modifier wraps the previous one, so the order of this chain fixes the order
        // in which focus, keys, drawing and scrolling apply.
        val scrollModifier = BasicWidgets.verticalScroll(
            androidx.compose.ui.draw.a_2.c(focusableModifier, cachedDraw as Callback), scrollState
        )
        val verticalPadding = 8f
        val paddedModifier = androidx.compose.foundation.layout.a_2.m(
            scrollModifier, 14f, verticalPadding, 16f, verticalPadding
        )

        // Scrolling column holding the note groups.
        val columnPolicy = Columns.columnMeasurePolicy(layouts.Arrangements.top, Alignments.start, composer, 0)
        val columnHash = composer.compoundKeyHash
        val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
        val columnLocals = composer.currentLocalMap()
        val columnModifier = ModifierMaterializer.materialize(composer, paddedModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Snapshots.setNodeValue(composer, columnPolicy, setMeasurePolicy)
        Snapshots.setNodeValue(composer, columnLocals, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
        }
        Snapshots.setNodeValue(composer, columnModifier, setModifier)
        // Wrapping the loop in a replace group keeps changes in the number of groups from
        // disturbing the slots around it.
        composer.startReplaceGroup(2039764383)
        val iterator = groups.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val item = iterator.next()
            val nextIndex = index + 1
            // A negative index can only come from counting past Int.MAX_VALUE, which
            // throwIndexOverflow reports.
            if (index < 0) {
                CollectionsHelper.throwIndexOverflow()
                throw NullPointerException()
            }
            val group = item as NoteGroup
            val emptyModifier = BaseModifier.instance
            // The first group gets no spacer. Later groups get a 10f spacer before their
            // title, and the two branch keys differ so switching between them replaces the
            // group instead of reusing it.
            if (index > 0) {
                composer.startReplaceGroup(482384894)
                BasicWidgets.spacer(composer, androidx.compose.foundation.layout.a_2.d(emptyModifier, 10f))
            } else {
                composer.startReplaceGroup(2040041666)
            }
            // Closes the spacer group at once, so the title stays outside it.
            composer.end(false)
            // The title is formatted into a string resource with group.title as its only
            // argument.
            BasicWidgets.text(
                resources.StringResources.stringResource(2131492961, arrayOf<Any?>(group.title), composer), null,
                TextAppearance.copyWith(Typography.label, Palette.accent, 0L, null, 0L, null, 0, 16777214),
                null, 0, false, 0, 0, composer, 0, 1018
            )
            composer.startReplaceGroup(2039772305)
            // Every entry in lines is cast to String, so a non-string entry throws a
            // ClassCastException.
            val lines = (group.lines as Iterable<*>).iterator()
            while (lines.hasNext()) {
                val line = lines.next() as String
                val rowModifierBase = androidx.compose.foundation.layout.a_2.n(emptyModifier, 0.0f, 4f, 0.0f, 0.0f, 13)
                val rowPolicy = Rows.rowMeasurePolicy(layouts.Arrangements.start, Alignments.top, composer, 0)
                val rowHash = composer.compoundKeyHash
                val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                val rowLocals = composer.currentLocalMap()
                val rowModifier = ModifierMaterializer.materialize(composer, rowModifierBase)
                val rowNodeFactory = NodeSetters.nodeFactory
                // Each line gets its own reusable row node, opened and closed within one
                // loop step.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowNodeFactory)
                } else {
                    composer.useNode()
                }
                Snapshots.setNodeValue(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                Snapshots.setNodeValue(composer, rowLocals, NodeSetters.setLocalMap)
                val rowSetCompositeKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetCompositeKeyHash)
                }
                Snapshots.setNodeValue(composer, rowModifier, NodeSetters.setModifier)
                val bodyStyle = Typography.body
                BasicWidgets.text(
                    "\u2022", androidx.compose.foundation.layout.a_2.r(emptyModifier, 10f), bodyStyle,
                    null, 0, false, 0, 0, composer, 54, 1016
                )
                BasicWidgets.text(line, Sizing.fillWeight(), bodyStyle, null, 0, false, 0, 0, composer, 0, 1016)
                // Closes this line's row node; 343 closes the lines group, and 346, 347
                // and 348 close the groups loop, the column node and the box node,
                // mirroring the order in which they were opened.
                composer.end(true)
            }
            composer.end(false)
            index = nextIndex
        }
        composer.end(false)
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // Replays NotesPanel with the same groups and the original changed value when
        // recomposition is needed.
        restartScope.block = RestartLambdas(groups, changed, 3)
    }
}

// Flips only the ASCII small letters; returns the same instance when there are none.
fun toUpperCaseAscii(text: String): String {
    val length = text.length
    var index = 0
    while (index < length) {
        val ch = text[index]
        // Leaves text that has no small letters unallocated and returns it as is.
        if (ch >= 'a' && ch <= 'z') {
            val chars = text.toCharArray()
            while (index < length) {
                val c = chars[index]
                if (c >= 'a' && c <= 'z') {
                    // 'a' 0x61 XOR 0x20 gives 0x41 'A'; characters such as 'ß' or 'é' are
                    // unchanged.
                    chars[index] = (c.code xor 0x20).toChar()
                }
                index++
            }
            return String(chars)
        }
        index++
    }
    return text
}

/*
 * Static helpers that take all their input from arguments and share no state; the slot-editor walk
 * is the only one that follows a chain, climbing parent groups from a starting group.
 */

// Helpers that remove an element from an array, merge a value into a holder slot,
// build an index error message, and collect linked entries into a list.

fun slowRemove(index: Int, arr: Array<Any?>): Array<Any?> {
    // The result is one slot shorter than arr, so an empty arr throws
    // NegativeArraySizeException here.
    val tmp = arrayOfNulls<Any>(arr.size - 1)
    OptionListFactory.copyRangeDefault(0, index, 6, arr, tmp)
    OptionListFactory.copyRange(index, index + 1, arr.size, arr, tmp)
    return tmp
}

fun putOrMerge(holder: Holder, key: Any?, item: Any?) {
    var item = item
    val index = holder.indexOf(key)
    val inserting = index < 0
    val old = if (inserting) null else holder.values[index]
    // Both a new key and an existing key whose value is null take this branch.
    if (old == null) {
        // first value for the key is stored as is
    } else if (old is ItemList<*>) {
        // already a list: add to it
        (old as ItemList<Any?>).add(item)
        item = old
    } else if (old !== item) {
        // two different items: collect both into a list
        val list = ItemList<Any?>()
        list.add(old)
        list.add(item)
        item = list
    } else {
        // The same reference stored again stays a single value rather than becoming a
        // two-element list.
        item = old
    }
    if (inserting) {
        // a negative index encodes the insertion point
        val idx = index.inv()
        holder.keys[idx] = key
        holder.values[idx] = item
    } else {
        holder.values[index] = item
    }
}

fun badPositionIndexes(index: Int, size: Int, desc: String): String {
    // Index is checked before size, so a negative index returns its message even when size
    // is also negative.
    if (index < 0) {
        return MessageFormatter.format("%s (%s) must not be negative", desc, index)
    }
    if (size < 0) {
        throw IllegalArgumentException(strings.ResourceStringResolver.concat("negative size: ", size))
    }
    // index > size
    return MessageFormatter.format(
        "%s (%s) must not be greater than size (%s)", desc,
        index, size
    )
}

fun collectLinked(u0: SlotEditor, start: Int?, end: Int, end2: Int?): List<*> {
    @Suppress("NAME_SHADOWING") var start: Any? = start
    // A closed editor, or one with no groups, yields the empty list without walking.
    if (u0.closed || u0.groupCount() == 0) {
        return EmptyItems.instance
    }
    val list = PairListBuilder(u0)
    var fastGroupBoundary = if (end2 != null) {
        end2
    } else {
        if (u0.parent < 0) {
            u0.parentOf(u0.groups, end)
        } else {
            u0.parent
        }
    }

    // When no start is given, it is derived from the slot count, the data index of end and
    // any extra offset stored for end.
    if (start == null) {
        start = u0.slotsSize - u0.dataIndexOf(u0.groups, u0.addressOf(end)) +
                ((u0.extras?.get(end) as ExtraEntry<*>?)
                    ?.offset ?: 0)
    }
    var index = end
    // walk up the parent chain, pairing each group's anchor with the previous value
    while (index >= 0) {
        list.put(u0.anchorAt(index), start)
        start = u0.dataStartOf(index)
        // For example, with end 5, boundary 2 and boundary 2 having parent -1, the walk
        // records groups 5 and 2, then index becomes -1 and stops.
        if (fastGroupBoundary >= 0) {
            val next = u0.parentOf(u0.groups, fastGroupBoundary)
            index = fastGroupBoundary
            fastGroupBoundary = next
        } else {
            index = fastGroupBoundary
        }
    }
    return list.items as ArrayList<*>
}

/*
 * Holds two Compose settings panels, JSON conversion for a balance book, and small array and slot
 * helpers. DownloadPanel reads its status, labels and notes from DownloadManager, and only keeps
 * DownloadManager watching while the panel is on screen. VolumePanel turns the view model's volume
 * state into the values VolumePicker shows. toJson writes the same keys that BalanceJson reads, so
 * a book can be stored as a string and read back. insertPair and removePair copy an array while
 * adding or dropping two neighbouring slots at once.
 */

/**
 * Remembered values and effects keep their state across recompositions; the effects restart only
 * when their keys change, or when the panel leaves and re-enters composition.
 */
@Composable
fun DownloadPanel(viewModel: HomeViewModel, focusFirst: Boolean) {
    val context = LocalContext.current
    val firstFocus = remember { FocusRequester() }
    // Focus is requested each time focusFirst changes to true, not just once.
    LaunchedEffect(focusFirst) { if (focusFirst) firstFocus.requestFocus() }
    // startWatching and stopWatching are paired with the panel's time in composition, so leaving
    // the panel always stops watching.
    DisposableEffect(Unit) {
        DownloadManager.startWatching()
        onDispose { DownloadManager.stopWatching() }
    }
    // Compares the app's package name with a fixed name once, and the result picks the TV layout
    // for the panel's lifetime.
    val isTv = remember { context.packageName == "com.example.tv" }
    val codeImage = remember { mutableStateOf<ImageBitmap?>(null) }
    // Keyed on context, so the image loads again only when the context changes; until then the
    // slot stays null.
    LaunchedEffect(context) { codeImage.value = DownloadManager.loadCodeImage(context) }
    Column {
        val label = DownloadManager.currentLabel()
        val backTitle = stringResource(2131492967, label ?: DownloadManager.fallbackLabel)
        // On TV the download button takes the initial focus instead of the back button.
        SettingsActionButton(
            AppIcon.ChevronLeft,
            backTitle,
            { viewModel.navigateBack() },
            focusRequester = if (isTv) null else firstFocus,
        )
        if (isTv) {
            val state = DownloadManager.state()
            val buttonLabel = if (state is DownloadUiState.Downloading) {
                // Progress is a fraction that is scaled and truncated: 0.427 shows as 42, and
                // 0.999 shows as 99, not 100.
                stringResource(2131492954, (state.progress * 100).toInt())
            } else if (state == DownloadUiState.Completed) {
                stringResource(2131492969)
            } else {
                stringResource(2131492959)
            }
            SettingsActionButton(
                AppIcon.Download,
                buttonLabel,
                { DownloadManager.startDownload(context) },
                focusRequester = firstFocus,
            )
        }
        Column(Modifier.padding(horizontal = 14.dp, vertical = 0.dp)) {
            Spacer(Modifier.height(10.dp))
            // Any state not named in a branch, such as Downloading, falls through to the else text
            // with the fallback label.
            val status = when (val state = DownloadManager.state()) {
                DownloadUiState.Completed -> stringResource(2131492969)
                DownloadUiState.Start -> stringResource(2131492962)
                DownloadUiState.StartFailed -> stringResource(2131492963)
                DownloadUiState.Idle -> stringResource(2131492966)
                is DownloadUiState.Failed -> stringResource(
                    when (state.reason.ordinal) {
                        0 -> 2131492956
                        1 -> 2131492955
                        2 -> 2131492958
                        3 -> 2131492957
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
                else -> stringResource(2131492953, DownloadManager.fallbackLabel)
            }
            Text(status, style = AppTypography.body)
        }
        // Keyed on Unit, so refresh runs once each time this part enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) { DownloadManager.refresh() }
        // An empty notes list becomes null, so no spacer and no empty list are drawn.
        val notes = DownloadManager.notes.value.ifEmpty { null }
        if (notes != null) {
            Spacer(Modifier.height(10.dp))
            NotesPanel(notes, currentComposer as Composer, 0)
        }
        Column(Modifier.padding(horizontal = 14.dp, vertical = 0.dp)) {
            Spacer(Modifier.height(16.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    Modifier.size(104.dp).background(Color.White).padding(8.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The white box keeps its size while the image is null, so the layout does not
                    // shift when loading finishes.
                    codeImage.value?.let { Image(it, null, Modifier.fillMaxSize()) }
                }
                Spacer(Modifier.width(16.dp))
                Column(Modifier.weight(1f)) {
                    Text(stringResource(if (isTv) 2131492965 else 2131492964), style = AppTypography.title)
                    Spacer(Modifier.height(6.dp))
                    Text(stringResource(2131492960), style = AppTypography.body)
                }
            }
        }
    }
}

@Composable
fun VolumePanel(viewModel: HomeViewModel, firstFocus: FocusRequester?) {
    // Reading the state value here makes this panel recompose whenever the view model updates the
    // volume.
    val vol = viewModel.volume.value
    val title = stringResource(2131492970)
    val icon = if (vol.muted && !vol.viaSystem) AppIcon.SpeakerMuted else AppIcon.Speaker
    // The fill is zero when muted or when the system controls the volume. Dividing as floats gives
    // current 3 and max 15 a fill of 0.2, and the max check stops a division by zero.
    val fraction = if (!vol.muted && !vol.viaSystem) {
        if (vol.max != 0) vol.current.toFloat() / vol.max else 0f
    } else {
        0f
    }
    // viaSystem is checked first, so a muted volume that the system controls shows the system
    // text, not the muted text.
    val valueLabel = when {
        vol.viaSystem -> stringResource(2131492971)
        vol.muted -> stringResource(2131492904)
        else -> vol.current.toString()
    }
    VolumePicker(
        icon = icon,
        title = title,
        fraction = fraction,
        valueText = valueLabel,
        max = vol.max,
        onBeltScroll = viewModel::adjustVolume,
        modifier = Modifier.focusProperties { firstFocus?.let { up = it } },
        onToggleMute = viewModel::toggleMute,
    )
}

// Packs two floats into one Long: the first in the high 32 bits, the second in the low 32 bits.
fun packFloats(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * Null or empty input, and any exception while parsing, give an empty BalanceBook.
 */
fun BalanceJson(s: String?): BalanceBook {
    if (s.isNullOrEmpty()) return BalanceBook()
    return try {
        val r = JSONObject(s)
        val rows = ArrayList<BalanceRow>()
        val arr = r.optJSONArray("rows")
        if (arr != null) {
            for (i in 0 until arr.length()) {
                // Entries that are not objects are skipped. Missing numbers read as 0 and missing
                // strings as empty text.
                val o = arr.optJSONObject(i) ?: continue
                val type = o.optString("type")
                // A type tag that matches no BalanceKind is read as Spend.
                rows.add(BalanceRow(o.optLong("at"), BalanceKind.entries.firstOrNull { it.tag == type } ?: BalanceKind.Spend, o.optLong("delta"), o.optLong("after"), o.optString("note")))
            }
        }
        // A negative balance is raised to 0. Only the newest 200 rows are kept: 250 stored rows
        // become rows 50 to 249.
        BalanceBook(balance = r.optLong("balance").coerceAtLeast(0L), spentDay = r.optString("spentDay"), spent = r.optLong("spent"), cap = r.optLong("cap"), updatedAt = r.optLong("updatedAt"), rows = rows.takeLast(200))
    } catch (_: Throwable) { BalanceBook() }
}

/**
 * Requires 0 <= index <= size - 2 and returns a new array. Removing at index 1 from [a, b, c, d]
 * gives [a, d].
 */
fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size - 2)
    System.arraycopy(array, 0, result, 0, index)
    // Everything after the removed pair moves left by two positions.
    System.arraycopy(array, index + 2, result, index, array.size - index - 2)
    return result
}

// Walks from [group] up through its parents and records an entry for each of them in the collector.
fun collectNodes(slots: Q0_2, group: Int, start: Int?): ArrayList<*> {
    // Each pass records current with data. When parent is not negative, the walk moves up to it,
    // and the next entry's data is the anchor of the group just recorded. The loop ends once
    // parent is negative. For group 5 whose parent is 2, with -1 above 2, the records are g(5)
    // with start, then g(2) with a(5).
    var current = group
    var data: Any? = start
    val collector = N.h_2(slots)
    var parent = slots.q(current)
    var anchor: C.a_2 = slots.a(current)
    while (current >= 0) {
        collector.k(slots.a.g(current), data)
        if (parent >= 0) {
            val parentAnchor = slots.a(parent)
            val grandParent = slots.q(parent)
            val previous = anchor
            anchor = parentAnchor
            current = parent
            parent = grandParent
            data = previous
            continue
        }
        current = parent
        data = anchor
    }
    return collector.i_3 as ArrayList<*>
}

/**
 * Writes each kind by its tag, which BalanceJson matches when reading. Rows are not trimmed here;
 * the 200-row limit is applied only when the string is read back.
 */
fun toJson(h: BalanceBook): String {
    val r = JSONObject().put("balance", h.balance).put("spentDay", h.spentDay).put("spent", h.spent).put("cap", h.cap).put("updatedAt", h.updatedAt)
    val arr = JSONArray(); for (x in h.rows) arr.put(JSONObject().put("at", x.at).put("type", x.kind.tag).put("delta", x.delta).put("after", x.after).put("note", x.note))
    return r.put("rows", arr).toString()
}

// Returns a copy of [array] with [first] and [second] inserted at [index].
fun insertPair(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
    // Requires 0 <= index <= size. Inserting x, y at index 1 into [a, b] gives [a, x, y, b].
    val result = arrayOfNulls<Any?>(array.size + 2)
    System.arraycopy(array, 0, result, 0, index)
    result[index] = first; result[index + 1] = second
    System.arraycopy(array, index, result, index + 2, array.size - index)
    return result
}
