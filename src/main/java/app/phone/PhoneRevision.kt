/*
 * Counts the changes to the apps chosen from the phone, so that readers know to reload them.
 */
package app.phone

object PhoneRevision {
    @JvmField val count = C.n0_2(0)
}
