/*
 * What runs once the PIN is entered, for the key handler: the fallback key handler gets the
 * context, which opens what the key asked for.
 */
package app.personalize

class UnlockAction(private val context: Any?, private val fallback: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (fallback as? Function1<Any?, Any?>)?.invoke(context)
    }
}
