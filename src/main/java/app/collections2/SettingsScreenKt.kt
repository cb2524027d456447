package app.collections2

import C.Q0_2
import C.q_2
import C.x_2
import C.z_2
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.coins.KidsUsage
import app.coins.LimitState
import app.coins.Rules
import app.device.DeviceProfile
import app.device.NetworkMonitor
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

// Enables reading the lens display mode through reflection.
@Volatile
var initialized: Boolean = false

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
    val absDuration = Math.abs(duration)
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
    val monitor = NetworkMonitor.get() ?: return null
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
            val minor = display.split(*charArrayOf()).getOrNull(1)?.toIntOrNull()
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
                .split(*charArrayOf())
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
