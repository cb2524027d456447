/* Steps of the dock setup (the view model's uiState): progress, ready, verify with the PIN, done. */
package app.home

interface HomeUiState

class ProgressState(val message: String?, val step: Int) : HomeUiState
object ReadyState : HomeUiState
/** Verifies the PIN (action) and then runs after. */
class VerifyState(val action: Any, val after: Any?) : HomeUiState
object DoneState : HomeUiState
