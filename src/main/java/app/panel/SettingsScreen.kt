/*
 * The settings screen that the home (HomeScreenKt) shows while a settings page is open, by
 * section: the panel (Main), the guard health setup (Setup), the TV inputs to switch to (Inputs),
 * the inputs' own settings (InputSettings), the update download (Update) and the wallpaper
 * settings (Wallpaper, the panel's Photos row), back from which the panel focuses that row again.
 * Back closes it.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.home.E_2
import app.kids.AerialSourceDefaults
import app.orchard.tv.ui.wallpaper.WallpaperSettingsContent
import core.ThemeKind
import settings.WallpaperPickerContent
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
        SettingsSection.Main -> SettingsPanel(viewModel, time, shelfVisible, if (focus == SettingsFocus.Photos) HomeMode.Photos else HomeMode.Default, resumedOnce, handOn(openApp))
        SettingsSection.Setup -> SettingsContent(viewModel, deepLink, object : m3.c_2 { override fun a(a1: Any?): Any? = openApp.invoke(a1) }, currentComposer as C.u_2, 0)
        SettingsSection.Inputs -> InputSourceList(viewModel, true, focus == SettingsFocus.Inputs, { openApp.invoke(it.intent) }, currentComposer as app.state.Composer, 0)
        SettingsSection.InputSettings -> SettingsScreen(viewModel, true)
        SettingsSection.Update -> DownloadPanel(viewModel, true)
        SettingsSection.Wallpaper -> wallpaperSettings(viewModel)
    }
}

/**
 * The wallpaper settings: a source chosen in the picker becomes the wallpaper, the home's
 * backdrop, and the status tile names it. Back returns to the panel.
 */
@Composable
private fun wallpaperSettings(viewModel: HomeViewModel) {
    BackHandler { viewModel.navigateBack() }
    val composer = currentComposer as C.u_2
    val picked = remember { focus.FocusRequester() }
    val none = m3.a_2 { Unit }
    val sources = WallpaperPickerContent.sources()
    val position = sources.indexOfFirst { it.id == AerialSourceDefaults.getCurrentKey() }
    WallpaperSettingsContent(E_2.Default, m3.c_2 { AerialSourceDefaults.setCurrentKey(it as String); Unit }, position, none,
        picked, none, LocalContext.current, m3.c_2 { Unit }, none, ThemeKind.Default, m3.a_2 { viewModel.navigateBack(); Unit },
        C.b_2.x(sources.getOrNull(position)?.title, composer), C.b_2.x(null, composer)).e(true, composer, 0)
}

/**
 * What the panel hands on: a navigation step runs, anything else (the settings Intent that
 * WifiSettingsAction picks) goes to openApp. Typed loosely, as an Intent arrives here too.
 */
@Suppress("UNCHECKED_CAST")
fun handOn(openApp: Function1<Any?, Any?>): (NavigationAction) -> Unit =
    { a: Any? -> if (a is NavigationAction) a.b() else openApp.invoke(a); Unit } as (NavigationAction) -> Unit
