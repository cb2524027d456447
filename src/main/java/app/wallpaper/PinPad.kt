/*
 * The PIN pad the home shows while the view model holds a PinDialog (HomeViewModel.requestUnlock):
 * pressable keys drawn by PinKeyButton, the digits and a key that takes the last digit back. The
 * arrows move between the keys and centre presses one. Four digits are checked against the PIN
 * set from the phone: the right PIN runs the held action, a wrong one says so (the home's message)
 * and runs nothing. Back closes the pad. defaultValue is the key the pad's focus starts from.
 */
@file:JvmName("PinPadKt")

package app.wallpaper

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import app.coins.AerialSettingsStore
import app.home.HomeViewModel
import app.home.NoDialog
import app.home.PinDialog
import app.messages.MessageIcon
import app.orchard.tv.R
import app.press.PressableKt

@JvmField val defaultValue = 0

private val KEYS = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "del", "0")
private const val COLUMNS = 3
private const val PIN_LENGTH = 4

@Composable
fun pinPad(vm: HomeViewModel) {
    val dialog = vm.getPendingAction() as? PinDialog ?: return
    val context = LocalContext.current
    val entered = remember(dialog) { mutableStateOf("") }
    val requesters = remember { List(KEYS.size) { focus.FocusRequester() } }
    val focused = remember { mutableIntStateOf(defaultValue) }
    LaunchedEffect(dialog) { requesters[defaultValue].requestFocus() }
    BackHandler { vm.pendingAction.value = NoDialog }

    fun press(key: String) {
        val pin = if (key == "del") entered.value.dropLast(1) else entered.value + key
        entered.value = if (pin.length < PIN_LENGTH) pin else ""
        if (pin.length < PIN_LENGTH) return
        if (AerialSettingsStore.hashPin(pin) == AerialSettingsStore.getPinHash()) dialog.onUnlocked()
        else vm.showMessage(MessageIcon.Shield, context.getString(R.string.pin_wrong))
    }

    // The arrows stay on the pad: they move to the neighbouring key, if there is one.
    val arrows = Modifier.onKeyEvent { event ->
        val i = focused.intValue
        val next = when (event.key) {
            Key.DirectionLeft -> if (i % COLUMNS > 0) i - 1 else i
            Key.DirectionRight -> if (i % COLUMNS < COLUMNS - 1) i + 1 else i
            Key.DirectionUp -> i - COLUMNS
            Key.DirectionDown -> i + COLUMNS
            else -> return@onKeyEvent false
        }
        if (event.type == KeyEventType.KeyDown && next in KEYS.indices) requesters[next].requestFocus()
        true
    }
    Column(arrows) {
        BasicText(context.getString(R.string.pin_title) + " " + "*".repeat(entered.value.length))
        for (row in KEYS.indices.chunked(COLUMNS)) Row {
            for (i in row) {
                val glyph = K.d_2(i, false, { _: Any?, c: Any?, _: Any? -> headless.Tree.leaf(c, "Text", KEYS[i]); Unit })
                PressableKt.pressable({ press(KEYS[i]) }, null, true, requesters[i], 1.05f,
                    { state: Any? -> if ((state as FocusState).isFocused) focused.intValue = i },
                    KEYS[i], PinKeyButton(48f, glyph), currentComposer, 0, 0)
            }
        }
    }
}
