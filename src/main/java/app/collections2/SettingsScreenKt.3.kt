// SaveableHolder is internal to the saveable runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collections2

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import app.coins.AerialSettingsStore
import app.components.FocusScaleCard
import app.home.HomeViewModel
import app.personalize.NavigationAction
import app.ui.AppIcon
import app.ui.MessageIcon
import app.ui.TextStyles
import app.ui.ThemeColors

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
        NavigationAction(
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
