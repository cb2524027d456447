/*
 * What AnimatedPageContent's page switch draws for the current page: the settings panel with the
 * clock at the captured time, opening what the panel asks for through onEvent.
 */
package app.personalize

import app.collections2.SettingsPanel
import app.collections2.composeWith
import app.home.HomeMode
import app.home.HomeUiState
import app.home.HomeViewModel
import app.home.Page
import java.time.LocalDateTime

class PageBody(
    private val viewModel: HomeViewModel,
    private val time: LocalDateTime,
    private val expanded: Boolean,
    private val uiState: HomeUiState?,
    private val onEvent: m3.c_2,
    private val page: Page,
    private val interactive: Boolean,
) : m3.g_2 {
    override fun k(scope: Any?, target: Any?, composer: Any?, changed: Any?): Any {
        composeWith(composer!!, changed as Int) {
            SettingsPanel(viewModel, time, expanded, HomeMode.Default, interactive, app.panel.handOn { onEvent.invoke(it) })
        }
        return Unit
    }
}
