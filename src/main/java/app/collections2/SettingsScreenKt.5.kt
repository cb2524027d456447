/*
 * Builds the home screen's settings panel from the HomeViewModel's observable state and several
 * one-shot device checks. A header row shows the clock, date and current network. Below it are
 * three focusable quick actions, optional volume and brightness controls, and a column of settings
 * rows that appear or hide depending on restrictions, stored pairing data, power, update and
 * protection state. Focus requesters are shared between the quick actions, the volume panel and
 * the initial-focus effect.
 */
package app.collections2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.coins.RestrictionStore
import app.coins.UserMode
import app.device.DeviceInfo
import app.home.HomeMode
import app.home.HomeViewModel
import app.layout.clockModifier
import app.personalize.NavigationAction
import app.system.DisplayControl
import app.system.LauncherRole
import app.system.NetworkType
import app.system.ParentConnectStore
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.IconKind
import app.theme.StatusIcon
import app.update.UpdateManager
import app.update.UpdateState
import app.update.installDownloadedUpdate
import app.update.refreshUpdateState
import app.wallpaper.LoadingIndicator
import app.wallpaper.SettingsItemRow
import app.wallpaper.formatClock
import app.wallpaper.formatDate
import java.time.LocalDateTime
import kotlin.jvm.Volatile

@Volatile
var initialized: Boolean = false

/** Panel with the clock, the network status, the quick actions and the settings entries. */
@Composable
fun SettingsPanel(
    viewModel: HomeViewModel,
    time: LocalDateTime,
    flag: Boolean,
    mode: HomeMode = HomeMode.Default,
    flag2: Boolean,
    compositor: (NavigationAction) -> Unit
) {
    val context = LocalContext.current

    // Computed once when the panel enters composition and kept across recompositions, so a later
    // change to the stored value shows only after the panel leaves and re-enters composition.
    val hasParentConnect = remember { ParentConnectStore.loadParentConnect(context) != null }
    // True when the device has no hardware volume keys; it gates the on-screen VolumePanel further
    // down.
    val offScreen = remember { !DeviceInfo.hasHardwareVolume(context) }
    // The brightness slider is offered only off television devices and only when brightness is not
    // managed elsewhere.
    val showBrightness = remember { !DeviceInfo.isTelevision() && !DisplayControl.isBrightnessManaged(context) }

    DrawAccessibilityStatus(viewModel, hasParentConnect, flag2)

    // One requester per focus target. inputFocus also seeds lastFocused, so the volume panel has a
    // target before any quick action has been focused.
    val inputFocus = remember { FocusRequester() }
    val photoFocus = remember { FocusRequester() }
    val networkFocus = remember { FocusRequester() }
    val settingsFocus = remember { FocusRequester() }
    // Last focused quick action, handed to the volume panel
    val lastFocused = remember { mutableStateOf(inputFocus) }

    // Keyed on Unit, so the status refresh runs once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.refreshStatus()
    }
    // Restarts whenever flag or mode changes. With flag true, a non-default mode sends focus to
    // the photos row and the default mode sends it to the input action. Both requesters are
    // attached to items composed below.
    LaunchedEffect(flag, mode) {
        if (flag) {
            if (mode != HomeMode.Default) photoFocus.requestFocus() else inputFocus.requestFocus()
        }
    }

    Column {
        Row(verticalAlignment = Alignment.Bottom) {
            Column(clockModifier()) {
                BasicText(
                    formatClock(time),
                    style = AppTypography.headline.copy(fontSize = AppTypography.display.fontSize * 1.05f)
                )
                BasicText(formatDate(time), style = AppTypography.body)
            }
            // Reading the state's value here subscribes the header to network changes, so it
            // recomposes when the status updates.
            val status = viewModel.networkStatus.value
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This when has no else branch, so a new NetworkType value needs a branch here and
                // in the label below.
                val networkIcon = when (status.type) {
                    NetworkType.Wifi -> IconKind.Wifi
                    NetworkType.Ethernet -> IconKind.Ethernet
                    NetworkType.Disconnected -> IconKind.Offline
                }
                StatusIcon(networkIcon, AppColors.accent, 14.dp, signal = status.signal)
                val label = when (status.type) {
                    // A Wi-Fi network with a null SSID falls back to a generic string.
                    NetworkType.Wifi -> status.ssid ?: stringResource(2131493138)
                    NetworkType.Ethernet -> stringResource(2131493135)
                    NetworkType.Disconnected -> stringResource(2131493136)
                }
                // Long network names are cut to one line of at most 110dp and end in an ellipsis.
                BasicText(
                    label,
                    Modifier.widthIn(max = 110.dp),
                    style = AppTypography.caption,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
                // The spinner shows only while a connection attempt is in progress.
                if (status.connecting) {
                    LoadingIndicator(AppColors.accent, size = 9.sp)
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Each quick action stores its own requester in lastFocused whenever it gains focus.
            StatusRow(
                IconKind.Input,
                stringResource(2131492888),
                inputFocus,
                Modifier.onFocusChanged { if (it.isFocused) lastFocused.value = inputFocus },
                { viewModel.openInputs(context) }
            )
            // Unlike the header, this uses else, so any type other than Ethernet or Disconnected
            // gets the Wi-Fi icon.
            val networkButtonIcon = when (viewModel.networkStatus.value.type) {
                NetworkType.Ethernet -> IconKind.Ethernet
                NetworkType.Disconnected -> IconKind.Offline
                else -> IconKind.Wifi
            }
            StatusRow(
                networkButtonIcon,
                stringResource(2131492905),
                networkFocus,
                Modifier.onFocusChanged { if (it.isFocused) lastFocused.value = networkFocus },
                { viewModel.openNetworkSettings(context, compositor) }
            )
            StatusRow(
                IconKind.Gear,
                stringResource(2131492910),
                settingsFocus,
                Modifier.onFocusChanged { if (it.isFocused) lastFocused.value = settingsFocus },
                { viewModel.openSettings(context, compositor) }
            )
        }
        Spacer(Modifier.height(12.dp))
        if (offScreen) {
            // Reading lastFocused.value here recomposes the volume panel each time focus moves to
            // another quick action.
            VolumePanel(viewModel, lastFocused.value)
            Spacer(Modifier.height(6.dp))
        }
        if (showBrightness) {
            brightnessSlider(viewModel, hasParentConnect)
        }
        Spacer(Modifier.height(6.dp))

        // The label depends on the current mode, so the row names the mode it will switch to or
        // from when toggleKidsMode is called.
        if (RestrictionStore.isSupported() && RestrictionStore.isEnabled()) {
            SettingsItemRow(
                IconKind.Kids,
                stringResource(if (RestrictionStore.currentMode() == UserMode.Kids) 2131492900 else 2131492883),
                { viewModel.toggleKidsMode() }
            )
        }
        SettingsItemRow(
            IconKind.Photo,
            stringResource(2131492908),
            { viewModel.openPhotos() },
            focusRequester = photoFocus
        )

        val parentConnectTitle = stringResource(2131492907)
        // Preferences are read on every recomposition. For example, since = 0 means pairing never
        // started and gives no badge. paired = false with since two days ago gives the warning
        // badge.
        val prefs = context.getSharedPreferences("parent_connect", Context.MODE_PRIVATE)
        // Not paired yet and the pairing was started less than 7 days ago
        val pairingPending = !prefs.getBoolean("paired", false) &&
            prefs.getLong("since", 0L).let { since -> since > 0L && System.currentTimeMillis() - since < 604800000L }
        SettingsItemRow(
            IconKind.Wifi,
            parentConnectTitle,
            { viewModel.openParentConnect() },
            badgeColor = if (pairingPending) AppColors.warning else null
        )

        // A null summary hides the power row. Otherwise the summary is shown with a trailing " ›".
        val powerSummary = viewModel.powerSummary()
        if (powerSummary != null) {
            SettingsItemRow(
                IconKind.Power,
                stringResource(2131492880),
                { viewModel.openPower() },
                trailingText = powerSummary + " \u203a"
            )
        }

        // Runs once on entry. The install row below appears when this refresh, or a later one,
        // sets UpdateState.downloaded to true.
        LaunchedEffect(Unit) {
            refreshUpdateState(context)
        }
        if (UpdateState.downloaded.value) {
            SettingsItemRow(
                IconKind.Download,
                stringResource(2131492909),
                { installDownloadedUpdate(context) }
            )
        }

        // The protection row appears only when the report exists and either protection is inactive
        // or the app is not the default launcher.
        val report = viewModel.protectionReport.value
        if (report != null) {
            if (!report.isActive || viewModel.launcherRole.value == LauncherRole.NotDefault) {
                // With threatCount = 3 the count is formatted into the summary string. With 0 a
                // fixed string is used instead.
                val summary = if (report.threatCount > 0) {
                    stringResource(2131492945, report.threatCount)
                } else {
                    stringResource(2131492947)
                }
                SettingsItemRow(
                    IconKind.Shield,
                    stringResource(2131492948),
                    { viewModel.openProtection() },
                    trailingText = summary,
                    badgeColor = AppColors.warning
                )
            }
        }

        // The available version is formatted into the row title. A null version hides the row.
        val version = UpdateManager.availableVersion()
        if (version != null) {
            SettingsItemRow(
                IconKind.Download,
                stringResource(2131492968, version),
                { viewModel.openUpdate() },
                trailingText = "\u203a",
                badgeColor = AppColors.highlight
            )
        }
    }
}
