/*
 * Where the device profile came from: saved for this TV, built in (assets/devices.json), or none.
 */
package app.device

enum class ProfileSource : app.system.ProfileState { ThisTv, BuiltIn, None }
