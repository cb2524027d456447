/*
 * The settings screen that the home (HomeScreenKt) shows while a settings page is open, by
 * section: the panel (Main), the guard health setup (Setup), the TV inputs to switch to (Inputs),
 * the inputs' own settings (InputSettings) and the update download (Update). Back closes it.
 */
package app.panel

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.collections2.DownloadPanel
import app.collections2.InputSourceList
import app.collections2.SettingsContent
import app.collections2.SettingsPanel
import app.collections2.SettingsScreen
import app.home.HomeMode
import app.home.HomeViewModel
import app.home.SettingsFocus
import app.home.SettingsSection
import app.personalize.NavigationAction
import java.time.LocalDateTime

@Composable
fun settingsScreen(
    open: Boolean, section: SettingsSection, viewModel: HomeViewModel, time: LocalDateTime,
    openApp: Function1<Any?, Any?>, close: Function0<Any?>, resumedOnce: Boolean, shelfVisible: Boolean,
    deepLink: Boolean, focus: SettingsFocus,
) {
    if (!open) return
    BackHandler { close.invoke() }
    when (section) {
        SettingsSection.Main -> SettingsPanel(viewModel, time, shelfVisible, HomeMode.Default, resumedOnce, handOn(openApp))
        SettingsSection.Setup -> SettingsContent(viewModel, deepLink, object : m3.c_2 { override fun a(a1: Any?): Any? = openApp.invoke(a1) }, currentComposer as C.u_2, 0)
        SettingsSection.Inputs -> InputSourceList(viewModel, true, focus == SettingsFocus.Inputs, { openApp.invoke(it.intent) }, currentComposer as app.state.Composer, 0)
        SettingsSection.InputSettings -> SettingsScreen(viewModel, true)
        SettingsSection.Update -> DownloadPanel(viewModel, true)
    }
}

/**
 * What the panel hands on: a navigation step runs, anything else (the settings Intent that
 * WifiSettingsAction picks) goes to openApp. Typed loosely, as an Intent arrives here too.
 */
@Suppress("UNCHECKED_CAST")
fun handOn(openApp: Function1<Any?, Any?>): (NavigationAction) -> Unit =
    { a: Any? -> if (a is NavigationAction) a.b() else openApp.invoke(a); Unit } as (NavigationAction) -> Unit
