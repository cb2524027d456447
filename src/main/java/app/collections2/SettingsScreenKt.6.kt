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
package app.collections2

import A.ResourceStringResolver
import C.n_2
import C.u_2
import D.M_2
import O2.c_2
import app.guard.GuardHealth
import app.home.HomeViewModel
import app.personalize.AccessibilityStatusRestart
import app.personalize.DeviceProfile
import app.personalize.SettingsLoader
import app.personalize.SettingsRestart
import app.personalize.ShowRepairSetup
import app.personalize.StatusRowContent
import app.personalize.StatusRowRestart
import app.personalize.StatusSyncEffect
import app.personalize.ViewModelActions
import app.personalize.ViewModelCallback
import app.system.NetworkMonitor
import app.theme.AppTypography
import app.theme.MessageIcon
import app.wallpaper.SettingsItemRow
import h2.g_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Build
import compose.platform.AndroidCompositionLocals_androidKt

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

fun StatusRow(status: MessageIcon, title: String, requester: T.t_2, modifier: O.m_2, onClick: m3.a_2, composer: u_2, changed: Int) {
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
        // `viewModelChanged` is 1 when the field 0xe equals 4 or `h(viewModel)` returns true. The
        // same test guards the back, repair and refresh callbacks further down.
        val viewModelChanged = if (viewModelBits != 4 && !composer.h(viewModel)) 0 else 1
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
                if (context.packageManager.resolveActivity(candidate, 0) == null) {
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
                if (context.packageManager.resolveActivity(candidate, 0) == null) {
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
        val backChanged = if (viewModelBits != 4 && !composer.h(viewModel)) 0 else 1
        var rememberedBack = composer.P()
        if (backChanged != 0 || rememberedBack == empty) {
            rememberedBack = ViewModelCallback(viewModel, 10)
            composer.l0(rememberedBack)
        }
        val onBack = rememberedBack as m3.a_2
        SettingsItemRow.Content(MessageIcon.ChevronLeft, backTitle, onBack, null, requester, false, null, null, composer, 24582, 232)
        StatusSummary(viewModel, composer, 8 or viewModelBits)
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
            val actionChanged = ((dirty and 0x380) == 256) or (viewModelBits == 4 || composer.h(viewModel)) or composer.h(homeIntent)
            var rememberedAction = composer.P()
            if (actionChanged || rememberedAction == empty) {
                // The last DeviceProfile argument numbers the rows 0 to 4: home, accessibility,
                // notification, usage and overlay.
                rememberedAction = DeviceProfile(viewModel, openIntent, homeIntent, 0)
                composer.l0(rememberedAction)
            }
            onHome = rememberedAction as m3.a_2
            composer.p(false)
        }
        PermissionRow(MessageIcon.Home, homeTitle, homeStatus, homeState, onHome, composer, 6, 0)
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
            val actionChanged = ((dirty and 0x380) == 256) or (viewModelBits == 4 || composer.h(viewModel)) or composer.h(accessibilityIntent)
            var rememberedAction = composer.P()
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = DeviceProfile(viewModel, openIntent, accessibilityIntent, 1)
                composer.l0(rememberedAction)
            }
            onAccessibility = rememberedAction as m3.a_2
            composer.p(false)
        }
        PermissionRow(MessageIcon.Shield, accessibilityTitle, accessibilityStatus, accessibilityState, onAccessibility, composer, 6, 0)
        val powerTitle = h1.u_2.P(2131492936, composer)
        val powerStatus = if (health == null) ResourceStringResolver.groupedString(composer, -866501549, 2131492949, composer, false)
        else if (health.batteryUnrestricted) ResourceStringResolver.groupedString(composer, -866499058, 2131492930, composer, false)
        else ResourceStringResolver.groupedString(composer, -866497073, 2131492929, composer, false)
        val powerState = if (health != null) health.batteryUnrestricted else null
        val powerIcon = MessageIcon.Power
        // The power row never gets a click action, and it is the only row that passes 16 instead
        // of 0 as the last argument.
        PermissionRow(powerIcon, powerTitle, powerStatus, powerState, null, composer, 6, 16)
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
            val actionChanged = ((dirty and 0x380) == 256) or (viewModelBits == 4 || composer.h(viewModel)) or composer.h(notificationIntent)
            var rememberedAction = composer.P()
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = DeviceProfile(viewModel, openIntent, notificationIntent, 2)
                composer.l0(rememberedAction)
            }
            onNotification = rememberedAction as m3.a_2
            composer.p(false)
        }
        PermissionRow(MessageIcon.Moon, notificationTitle, notificationStatus, notificationState, onNotification, composer, 6, 0)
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
            val actionChanged = ((viewModelBits == 4 || composer.h(viewModel)) or ((dirty and 0x380) == 256)) or composer.h(usageIntent)
            var rememberedAction = composer.P()
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = DeviceProfile(viewModel, openIntent, usageIntent, 3)
                composer.l0(rememberedAction)
            }
            onUsage = rememberedAction as m3.a_2
            composer.p(false)
        }
        val checkIcon = MessageIcon.Check
        PermissionRow(checkIcon, usageTitle, usageStatus, usageState, onUsage, composer, 6, 0)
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
            val actionChanged = ((dirty and 0x380) == 256) or (viewModelBits == 4 || composer.h(viewModel)) or composer.h(overlayIntent)
            var rememberedAction = composer.P()
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = DeviceProfile(viewModel, openIntent, overlayIntent, 4)
                composer.l0(rememberedAction)
            }
            onOverlay = rememberedAction as m3.a_2
            composer.p(false)
        }
        PermissionRow(MessageIcon.Sun, overlayTitle, overlayStatus, overlayState, onOverlay, composer, 6, 0)
        // The repair row appears only when `health` is known, the service is not running, battery
        // use is unrestricted and no repair is in progress. All four conditions must hold.
        if ((health != null && !health.serviceRunning) && health.batteryUnrestricted && !(viewModel.isRepairing.getValue() as Boolean)) {
            composer.b0(-1089567576)
            val repairTitle = h1.u_2.P(2131492933, composer)
            val repairChanged = if (viewModelBits != 4 && !composer.h(viewModel)) 0 else 1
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
        val refreshChanged = if (viewModelBits != 4 && !composer.h(viewModel)) 0 else 1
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
