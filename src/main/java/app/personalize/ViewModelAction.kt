/* The settings pages' actions under the name app.personalize uses (see app.actions.SettingsAction). */
package app.personalize

import app.home.HomeViewModel

/** 8 goes back, 9 opens the input settings. */
class ViewModelAction(@JvmField val viewModel: HomeViewModel, @JvmField val kind: Int) : Function0<Any?>, m3.a_2 {
    override fun b(): Any = app.actions.SettingsAction(viewModel, kind).b()
}

/** The health page's back action (kind 10), and the screensaver's coin action (4: the overlay). */
class ViewModelCallback(@JvmField val viewModel: HomeViewModel, @JvmField val kind: Int) : Function0<Any?>, m3.a_2 {
    override fun b(): Any {
        if (kind == 4) viewModel.pendingAction.value = app.home.Overlay() else viewModel.navigateBack()
        return Unit
    }
}
