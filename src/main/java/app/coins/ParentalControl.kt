/*
 * The time limit as the settings screen reads it: RestrictionStore's state.
 */
package app.coins

/**
 * Every call goes straight to RestrictionStore, so each read reflects the store's state at that
 * moment.
 */
object ParentalControl {
    fun mode(): UserMode = RestrictionStore.getKind()

    fun rules(): KidsRules = RestrictionStore.getRules()

    fun usage(): KidsUsage = RestrictionStore.getUsage()

    /**
     * This is the same RestrictionStore.isActive check that AppState.restricted derives from.
     */
    fun isLimited(): Boolean = RestrictionStore.isActive()

    /**
     * The nullable app and the time pass through unchanged, and the nullable result comes back as
     * is.
     */
    fun remaining(app: String?, time: Long): Long? = RestrictionStore.remainingMs(app, time)

    fun sessionUsage(): RollingUsage = RestrictionStore.getRollingUsage()

    fun dailyLimitMinutes(time: Long): Int = RestrictionStore.getDailyMinutes(time)
}
