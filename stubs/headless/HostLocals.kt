/*
 * The composition locals the headless host provides from its Context, as Android's
 * ComposeView would: context, configuration, resources, view, lifecycle and saved-state owners,
 * density, layout direction, fonts, view configuration, and focus and input-mode
 * managers that hand on to the host's focus handling.
 */
package headless

import android.content.Context
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import android.view.View
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.InputModeManager
import androidx.compose.ui.platform.AndroidViewConfiguration
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalInputModeManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.compose.LocalSavedStateRegistryOwner

internal object HostLocals {
    @JvmStatic
    fun provided(context: Context, host: HeadlessHost): Array<ProvidedValue<*>> {
        val lifecycleOwner = context as? LifecycleOwner ?: object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val values = mutableListOf<ProvidedValue<*>>(
            LocalContext provides context,
            LocalConfiguration provides context.resources.configuration,
            LocalView provides View(context),
            LocalLifecycleOwner provides lifecycleOwner,
            LocalDensity provides H0.d_2(context.resources.displayMetrics.density, context.resources.configuration.fontScale),
            LocalLayoutDirection provides LayoutDirection.Ltr,
            LocalWindowInfo provides platform.WindowInfoImpl(),
            LocalFontFamilyResolver provides createFontFamilyResolver(context),
            LocalViewConfiguration provides AndroidViewConfiguration(android.view.ViewConfiguration.get(context)),
            LocalFocusManager provides object : FocusManager {
                override fun clearFocus(force: Boolean) = host.focus(null)
                override fun moveFocus(focusDirection: FocusDirection): Boolean = host.moveFocus(
                    focusDirection == FocusDirection.Previous || focusDirection == FocusDirection.Up ||
                        focusDirection == FocusDirection.Left)
            },
            LocalInputModeManager provides object : InputModeManager {
                override val inputMode = InputMode.Keyboard
                override fun requestInputMode(inputMode: InputMode) = inputMode == InputMode.Keyboard
            },
        )
        if (context is SavedStateRegistryOwner) values += LocalSavedStateRegistryOwner provides context
        if (context is OnBackPressedDispatcherOwner) values += LocalOnBackPressedDispatcherOwner provides context
        return values.toTypedArray()
    }
}
