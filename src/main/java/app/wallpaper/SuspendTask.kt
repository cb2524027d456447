/*
 * Top-level suspend helpers, each meant to run inside a coroutine. The weather fetch and the phone
 * app scan do their work off the main thread, then publish results into the shared WeatherState
 * and PhoneState objects. Saving an app selection bumps the PhoneRevision count only when
 * something changed. The two lazy-state helpers move a position to a given index and offset 0,
 * stopping its animator first when the position differs.
 */
package app.wallpaper

import android.content.Context
import android.util.Log
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.log.Log2
import app.phone.Phone
import app.phone.PhoneRevision
import app.phone.PhoneState
import app.weather.Weather
import app.weather.WeatherState
import java.io.FileInputStream
import java.util.HashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object Helpers {
    /**
     * Runs until the calling coroutine is cancelled, since delay is the cancellation point; it
     * passes wall-clock milliseconds once per second.
     */
    suspend fun pollClock(t: C.o0) { while (true) { t.i(System.currentTimeMillis()); delay(1_000) } }
}

suspend fun waitOnce(t: kotlinx.coroutines.Job) { t.start() }

// Scrolls from the current position to the maximum one.
suspend fun refreshHome(state: n.U_2) {
    o.h0_2.b(state, (state.d.h() - state.a.h()).toFloat(), l.M_2(7, null))
}

suspend fun readStream(stream: FileInputStream): Any? {
    return J2.c0_2.c(stream)
}

suspend fun fetchWeather() {
    // Set by the fetch when it fails; shown in the status text.
    var failure: String? = null
    // The lambda captures failure, so the status text can include whatever message the fetch
    // stored before returning null.
    val result: Weather? = withContext(Dispatchers.IO) { fetchOnce { failure = it } }
    val place = WeatherState.prefs.getString("place", null)
    if (place != null) {
        WeatherState.place.value = place
    }
    WeatherState.failed = result == null
    // Counts consecutive failures: fail, fail, success gives 1, 2, 0.
    WeatherState.failStreak = if (result == null) WeatherState.failStreak + 1 else 0
    WeatherState.lastResult = if (result != null) "success" else "failed ($failure)"
    if (result != null) {
        val kind = result.kind
        Log.i("AerialWeather", "weather read")
        val now = System.currentTimeMillis()
        // The new Weather takes the current time as its last value, not one from the fetched
        // result.
        WeatherState.weather.value = Weather(result.celsius, kind, result.day, result.high, result.low, now)
        val editor = WeatherState.prefs.edit()
        editor.putLong("fetched_at", now)
        editor.putInt("celsius", result.celsius)
        editor.putString("kind", kind.name)
        editor.putBoolean("day", result.day)
        // A missing high or low is saved as Int.MIN_VALUE because SharedPreferences cannot hold a
        // null int, so readers must treat that value as absent.
        editor.putInt("high", result.high ?: Int.MIN_VALUE)
        editor.putInt("low", result.low ?: Int.MIN_VALUE)
        editor.apply()
    }
}

suspend fun runPointerInput(node: g0.D_2) {
    val handler: PointerInputEventHandler = node.y
    with(handler) { node.invoke() }
}

suspend fun syncStream(source: n.y_2) {
    h2.g_2.m(source, null)
}

suspend fun tickTimer(owner: o.T_2): Any? {
    return x3.C_2.e(B3.z_2(owner.f as kotlinx.coroutines.channels.Channel<*>, null, 18))
}

suspend fun collectUpdates(owner: o.X_2) {
    owner.d()
}

suspend fun releaseLazyState(state: u.s_2, index: Int) {
    val position = state.e
    // The animator is stopped and cleared only when the two position values differ from (index,
    // 0), so a call for the current spot leaves it alone.
    if (position.b.h() != index || position.c.h() != 0) {
        val animator = state.n
        animator.d()
        animator.b = null
    }
    position.a(index, 0)
    position.e = null
    state.k?.k()
}

suspend fun releaseLazyStateAlt(state: v.s_2, index: Int) {
    val position = state.d
    if (position.b.h() != index || position.c.h() != 0) {
        val animator = state.m
        animator.d()
        animator.b = null
    }
    position.a(index, 0)
    position.e = null
    state.j?.k()
}

suspend fun countApps(set: HashSet<String>) {
    // The count rises only when saveSelection reports a change, so readers of PhoneRevision.count
    // see a new value only after a real change.
    val changed = withContext(Dispatchers.IO) { Phone.saveSelection(set) }
    if (changed) {
        val counter = PhoneRevision.count
        counter.i(counter.h() + 1)
    }
}

suspend fun animateFloat(owner: r1.i_2) {
    l.d_2.e(owner.j as l.k_2, 0f, l.d_2.j(0f, 400f, 0.5f, 1)) { }
}

suspend fun scanPhoneApps(context: Context) {
    try {
        withContext(Dispatchers.Default) { Phone.phoneBuildAppState(context) }
        // The list is rebuilt only when empty, so an earlier non-empty list is kept.
        if (PhoneState.withoutHome.isEmpty()) {
            PhoneState.withoutHome = PhoneState.apps.filter { it.home == null }
        }
        Log2.d("phone: ${PhoneState.withoutHome.size} apps without Home")
    } catch (error: Throwable) {
        Log.w("AerialTiles", "phone app list", error)
        Log2.d("phone: app list failed: $error")
    } finally {
        // Runs on success and on any thrown error, so loading is always cleared.
        PhoneState.loading.set(false)
    }
}

// The collection does not complete normally.
suspend fun startEntry(owner: z.j_2) {
    val source = owner.a.a
    source.h(A3.c_2(i.A_2(), 4, owner))
}

suspend fun checkPredicate(source: z0.c_2) {
    source.a()
}
