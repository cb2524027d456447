/* What a PIN entry is for: unlocking a guarded action, verifying the PIN, or creating one. */
package app.coroutine

enum class UnlockAction { Unlock, Verify, Create }
