/*
 * Builds two parts of a settings panel as composable functions written directly against a
 * Composer, plus small helpers for scope maps, packed offsets, the panel backlight and recorded
 * operations. InputSourceList and ClockAndKidsSection share one pattern: fold each argument's
 * change state into a bit key and skip when nothing changed; otherwise read remembered values in a
 * fixed order, emit a column layout node with its rows, and register a restart scope that calls
 * the function again with the same arguments. Remembered slots are positional, so the order of
 * rememberedValue calls and of start/end group calls must be the same on every pass.
 */
package app.collections2

import android.app.Application
import android.content.Context
import androidx.compose.foundation.layout.LayoutModifiers
import androidx.compose.ui.platform.LocalContext
import app.changes.Operations
import app.coins.ParentalControl
import app.coins.UserMode
import app.collection.MutableScatterMap
import app.collection.MutableScatterSet
import app.device.DeviceProfile
import app.device.InputSource
import app.device.NetworkMonitor
import app.focus.Dispatch
import app.foundation.Arrangements
import app.foundation.ColumnKit
import app.home.HomeViewModel
import app.inputs.InputLabels
import app.layout.ColorMath
import app.modifier.ModifierMaterializer
import app.node.LayoutNodeCompanion
import app.personalize.InputFocusEffect
import app.personalize.ShowRepairSetup
import app.personalize.ViewModelAction
import app.personalize.ViewModelActions
import app.resources.ResourceStringResolver
import app.state.ComposeHelpers
import app.state.Composer
import app.state.ComposerCompanion
import app.state.ItemCallback
import app.strings.StringResources
import app.text.TextStyle
import app.theme.MessageIcon
import app.theme.TextStyles
import app.theme.ThemeColors
import app.ui.AlignmentCompanion
import app.ui.ModifierCompanion
import app.util.Preconditions
import app.wallpaper.HomeScreen
import app.wallpaper.SettingsItemRow
import app.wallpaper.TimeFormatter
import app.widgets.Widgets
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope

/**
 * Volatile, so a write from one thread is seen by reads on other threads without extra locking.
 */
@Volatile
@JvmField
var started: Boolean = false

/** Drops [scope] from every value of [map]; set values lose it and are removed once empty. */
fun removeScope(map: MutableScatterMap<Any, Any>, scope: Any?) {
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
                        if (value is MutableScatterSet<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val set = value as MutableScatterSet<Any?>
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
        val firstFocus = composer.rememberedValue().let { if (it === ComposerCompanion.Empty) ResourceStringResolver.rememberNewValue(composer) else it } as Dispatch
        val settingsFocus = composer.rememberedValue().let { if (it === ComposerCompanion.Empty) ResourceStringResolver.rememberNewValue(composer) else it } as Dispatch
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
        val measurePolicy = ColumnKit.columnMeasurePolicy(Arrangements.Top, AlignmentCompanion.Start, composer, 0)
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
            ResourceStringResolver.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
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
            Widgets.text(emptyText, LayoutModifiers.padding(modifier, 14), TextStyles.body, null, 0, false, 0, 0, composer, 48, 1016)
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
        val requestFocus = composer.rememberedValue().let { if (it === ComposerCompanion.Empty) ResourceStringResolver.rememberNewValue(composer) else it } as Dispatch
        val context = composer.consume(LocalContext) as Context
        // This flag and the two below are computed on the first pass only and then read from their
        // slots, so later device or network changes do not update them while this group lives.
        val hasBacklight = composer.rememberedValue().let { if (it === ComposerCompanion.Empty) (DeviceProfile.findController(context) != null).also(composer::updateRememberedValue) else it } as Boolean
        val showVolume = composer.rememberedValue().let { if (it === ComposerCompanion.Empty) (!Preconditions.hasVolumeControl(context)).also(composer::updateRememberedValue) else it } as Boolean
        val showAccessibility = composer.rememberedValue().let { if (it === ComposerCompanion.Empty) (!Preconditions.isTelevision() && !NetworkMonitor.isRestricted(context)).also(composer::updateRememberedValue) else it } as Boolean

        val focusKey = stateKey and 0xe
        // Passes viewModel's change flags on to the child calls, with fixed bits set alongside.
        val childChanged = 0x38 or focusKey
        val activeKey = stateKey and 0x380
        // activeKey is added because isActive sits in the same field position in this child's
        // arguments.
        DrawAccessibilityStatus(viewModel, hasBacklight, isActive, composer, childChanged or activeKey)
        var effect = composer.rememberedValue()
        // The effect is rebuilt only when isActive changed (0x100 in its field).
        if (activeKey == 256 || effect === ComposerCompanion.Empty) {
            effect = ShowRepairSetup(isActive, requestFocus, null, 1)
            composer.updateRememberedValue(effect)
        }
        @Suppress("UNCHECKED_CAST")
        ComposeHelpers.singleKeyEffect(composer, Unit, effect as suspend CoroutineScope.() -> Unit)

        val measurePolicy = ColumnKit.columnMeasurePolicy(Arrangements.Top, AlignmentCompanion.Start, composer, 0)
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
            ResourceStringResolver.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeHelpers.set(composer, materialized, LayoutNodeCompanion.setModifier)

        // Clock, a little larger than the headline style
        val clockText = TimeFormatter.timeText(time, composer)
        val display = TextStyles.display
        val headlineSize = TextStyles.headline.spanStyle.fontSize
        Preconditions.checkTextUnit(headlineSize)
        // The size is the result of colorLuminance on the headline size times 1.05, packed with
        // the headline size's unit bits (the 0xff00000000 mask). For example, a value of 40 gives
        // 42.
        val clockStyle = TextStyle.copyWith(display, 0L, Preconditions.packTextUnit(ColorMath.colorLuminance(headlineSize) * 1.05f, headlineSize and 0xff00000000L), null, 0L, null, 0, 16777213)
        Widgets.text(clockText, null, clockStyle, null, 0, false, 0, 0, composer, 0, 1018)
        Widgets.text(TimeFormatter.dateText(time, composer), null, TextStyles.body, null, 0, false, 0, 0, composer, 0, 1018)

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
                    ruleStatus = formatDuration(ParentalControl.sessionUsage().elapsedMillis, composer, 2)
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
                    ruleStatus = StringResources.formattedString(2131492903, arrayOf<Any>(HomeScreen.formatElapsed(usage.elapsedMillis, composer)), composer)
                    composer.end(false)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(2133754876)
                    composer.end(false)
                    // For example, a 60-minute limit with 45 minutes used leaves 900,000 ms (15
                    // minutes); 100 minutes used against 90 goes negative and is shown as 0.
                    val left = limitMinutes * 60000L - usage.elapsedMillis
                    ruleStatus = StringResources.formattedString(2131492902, arrayOf<Any>(HomeScreen.formatElapsed(if (left < 0L) 0L else left, composer)), composer)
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
            Widgets.text(ruleStatus, null, TextStyle.copyWith(TextStyles.body, ThemeColors.muted, 0L, null, 0L, null, 0, 16777214), null, 0, false, 0, 0, composer, 0, 1018)
            composer.end(false)
        }

        Widgets.spacer(composer, LayoutModifiers.height(modifier, 12))
        // Shown when Preconditions reports no volume control, with both values taken from the
        // remembered first-pass checks.
        if (showVolume) {
            composer.startReplaceGroup(1246992112)
            VolumePanel(viewModel, requestFocus, composer, childChanged)
            Widgets.spacer(composer, LayoutModifiers.height(modifier, 6))
        } else {
            composer.startReplaceGroup(1234642022)
        }
        composer.end(false)
        if (showAccessibility) {
            composer.startReplaceGroup(-2037980780)
            brightnessSlider(viewModel, hasBacklight, composer, childChanged)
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
