/* The system dialog's reference to HomeViewModel::scheduleUpdate (the minute tick of the clock). */
package app.actions

import app.home.HomeViewModel

class ViewModelReference(private val viewModel: HomeViewModel) :
    reflect.FunctionRef(0, viewModel, HomeViewModel::class.java, "scheduleUpdate", "scheduleUpdate()V", 0), Function0<Any?> {
    override fun invoke(): Any {
        viewModel.scheduleUpdate()
        return Unit
    }
}
