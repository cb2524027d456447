/*
 * The busy task ViewModelActions kind 2 starts on the view model's scope: puts the downloaded
 * update in place (installDownloadedUpdate), then clears the view model's busy flag.
 */
package app.update

import app.home.HomeViewModel
import kotlin.coroutines.Continuation

class RenameTask(
    private val viewModel: HomeViewModel,
    private val completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        try {
            installDownloadedUpdate(viewModel.getAppContext())
        } finally {
            viewModel.isBusy.value = false
            viewModel.renameTarget.value = null
        }
        return Unit
    }
}
