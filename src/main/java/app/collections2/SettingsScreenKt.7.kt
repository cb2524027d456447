/*
 * Provides ASCII-only case flipping, conversion of an int pair packed in a long into a float pair,
 * and two composables for a settings screen. ValueSettingItem draws a focus card for a numeric
 * setting, and NotesPanel draws a scrim with a scrolling, bulleted list of note groups. Both
 * composables follow the same protocol: open a restart group, build dirty bits from which
 * arguments changed, then either emit content or call skipToGroupEnd. Afterwards they close the
 * group and attach a block that replays the call. Cached objects live in remembered slots and are
 * rebuilt only when their inputs change or the slot still holds ComposerConstants.empty.
 */
package app.collections2

import buttons.FocusCards
import collections.CollectionsHelper
import composables.ComposableLambdas
import coroutines.CoroutineScope
import foundation.BasicWidgets
import functions.Action
import functions.Callback
import app.state.ComposeHelpers
import layouts.Arrangements
import layouts.Boxes
import layouts.Columns
import layouts.Rows
import locals.CompositionLocals
import materialize.ModifierMaterializer
import model.NoteGroup
import node.NodeSetters
import resources.StringResources
import app.state.Composer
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
import app.coins.Modifier
import unit.Density
import widgets.AlphaLambdas
import widgets.Backgrounds
import widgets.ValueLambdas

abstract class SettingsScreenKt {
    companion object {
        /**
         * Volatile, so a write made on one thread is seen by reads on other threads without
         * locking.
         */
        @JvmField
        @Volatile
        var flag: Boolean = false

        // Flips only the ASCII capitals; returns the same instance when there are none.
        @JvmStatic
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
        @JvmStatic
        fun ValueSettingItem(
            icon: ItemIcon,
            title: String,
            value: Float,
            valueLabel: String,
            steps: Int,
            onValueChange: Callback,
            modifier: Modifier?,
            onClick: Action,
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
        @JvmStatic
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
        @JvmStatic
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
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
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
                        StringResources.stringResource(2131492961, arrayOf<Any?>(group.title), composer), null,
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
                        val rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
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
        @JvmStatic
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
    }
}
