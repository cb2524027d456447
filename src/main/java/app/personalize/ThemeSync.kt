/*
 * Five suspend ThemeSync overloads, each run from a caller's coroutine, check their flags and then
 * write results into Compose state holders the caller owns. Two of them wait for the next frame
 * with withFrameNanos before acting. One polls every 30 seconds until its coroutine is cancelled.
 * Another moves its read to Dispatchers.IO and its load to Dispatchers.Default. The overloads
 * share no state except what the caller passes in.
 */
package app.personalize

import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import app.home.HomeViewModel
import app.home.ViewMode
import app.kids.AerialQualityKind
import app.kids.StorageInfoHelper
import app.kids.StorageTier
import app.storage.detectStorageTier
import app.wallpaper.isReversed
import app.wallpaper.refreshApplications
import V.h_2
import Y.d_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Waits for the next frame, then focuses the requester that matches [mode]. */
suspend fun ThemeSync(
    enabled: Boolean,
    mode: ViewMode,
    personalizeFocus: FocusRequester,
    defaultFocus: FocusRequester,
) {
    if (!enabled) return
    withFrameNanos { }
    // runCatching drops any failure from requestFocus, such as a requester not yet attached to a
    // node, so the caller's coroutine keeps running.
    runCatching {
        if (mode == ViewMode.Personalize) {
            personalizeFocus.requestFocus()
        } else {
            defaultFocus.requestFocus()
        }
    }
}

/** Clears [current], then refreshes it from [source] every 30 seconds. */
suspend fun ThemeSync(
    enabled: Boolean,
    current: MutableState<h_2?>,
    source: d_2,
) {
    // Clearing happens before the guard, so a disabled call or an API level below 24 still leaves
    // the state null.
    current.value = null
    if (!enabled || Build.VERSION.SDK_INT < 24) return
    delay(450L)
    while (true) {
        // A failing source.i() stores null instead of ending the loop; the loop stops only when
        // cancellation interrupts delay.
        current.value = runCatching { source.i() }.getOrNull()
        delay(30_000L)
    }
}

/**
 * Runs only when refreshing, a refresh is pending and isQualifierToPropertyStale holds. After one
 * frame it hides the loading flag and calls refreshApplications. Clearing refreshPending
 * afterwards makes later calls return at the guard until the flag is set again.
 */
suspend fun ThemeSync(
    isRefreshing: Boolean,
    dive: HomeViewModel,
    showMetalLoading: MutableState<Boolean>,
    diveStartedThisFrame: List<String>,
    captureBitmap: HashMap<String, String>,
) {
    if (!isRefreshing || !dive.refreshPending.value || !dive.isQualifierToPropertyStale()) return
    withFrameNanos { }
    showMetalLoading.value = false
    refreshApplications(diveStartedThisFrame, captureBitmap, 0)
    dive.refreshPending.value = false
}

/** Applies the detected storage tier when it differs from the last known one. */
suspend fun ThemeSync(
    context: Context,
    canSetDataUsage: Boolean,
    atvQuality: AerialQualityKind?,
    showSyncedHint: MutableState<Boolean>,
    lastSystemStorageTier: MutableState<StorageTier?>,
) {
    val currentTier = detectStorageTier(context)
    // The tier is compared by identity, and lastSystemStorageTier is updated after each apply.
    if (showSyncedHint.value && canSetDataUsage && currentTier !== lastSystemStorageTier.value) {
        StorageInfoHelper.apply(
            context,
            atvQuality,
            currentTier,
            isReversed(),
        )
        lastSystemStorageTier.value = currentTier
    }
}

/** Reads the stored value off the main thread and loads the matching item from it. */
suspend fun ThemeSync(
    enabled: Boolean,
    context: Context,
    storedValue: MutableState<String?>,
    storedItem: MutableState<h_2?>,
) {
    if (!enabled) return
    // A null value skips loading and clears storedItem. storedValue is written before the item
    // load finishes.
    val value = withContext(Dispatchers.IO) { readStoredValue(context) }
    storedValue.value = value
    storedItem.value = if (value != null) {
        withContext(Dispatchers.Default) { loadStoredItem(value) }
    } else {
        null
    }
}
