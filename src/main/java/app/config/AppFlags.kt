/* The brightness boost flag under the name app.config uses (see app.base.AppFlags). */
package app.config

object AppFlags {
    var brightnessBoostSupported: Boolean
        get() = app.base.AppFlags.brightnessBoostSupported
        set(value) {
            app.base.AppFlags.brightnessBoostSupported = value
        }
}
