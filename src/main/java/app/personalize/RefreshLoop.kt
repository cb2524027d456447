/*
 * While a refresh is on, launches HomeViewModel.forceRefresh on a fixed 700 ms cadence in the view
 * model's own scope.
 */
package app.personalize

import androidx.lifecycle.viewModelScope
import app.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Optionally reloads the apps, then triggers a refresh every 700 ms while active. */
suspend fun CoroutineScope.RefreshLoop(
    isRefreshing: Boolean,
    isLoadingMore: Boolean,
    autoLoadAnim: Boolean,
    dive: HomeViewModel,
) {
    if (!isRefreshing) return
    // If isLoadingMore is false and autoLoadAnim is true, reloadApps is skipped but the loop still
    // runs.
    if (!isLoadingMore && !autoLoadAnim) return
    if (isLoadingMore) dive.reloadApps()
    while (isActive) {
        delay(700L)
        // The launch is not awaited, so refreshes can overlap and outlive this loop.
        dive.viewModelScope.launch { dive.forceRefresh() }
    }
}
