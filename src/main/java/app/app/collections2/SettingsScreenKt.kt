/*
 * Holds two Compose settings panels, JSON conversion for a balance book, and small array and slot
 * helpers. DownloadPanel reads its status, labels and notes from DownloadManager, and only keeps
 * DownloadManager watching while the panel is on screen. VolumePanel turns the view model's volume
 * state into the values VolumePicker shows. toJson writes the same keys that BalanceJson reads, so
 * a book can be stored as a string and read back. insertPair and removePair copy an array while
 * adding or dropping two neighbouring slots at once.
 */
package app.collections2

import C.Q0_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import balance.BalanceBook
import balance.BalanceKind
import balance.BalanceRow
import components.SettingsActionButton
import download.DownloadManager
import download.DownloadUiState
import app.home.HomeViewModel
import org.json.JSONArray
import org.json.JSONObject
import theme.AppIcon
import theme.AppTypography

/**
 * Volatile, so a write on one thread is seen by reads on other threads; JvmField exposes it to
 * Java callers as a plain static field.
 */
@JvmField
@Volatile
var flag: Boolean = false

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
            bulletList(notes)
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
    val collector: K1.e_2 = N.h_2(slots)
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
