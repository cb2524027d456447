/* The device on one input: its kind and the name the user gave it (either may be missing). */
package app.apps

data class DeviceName(@JvmField val kind: DeviceKind?, @JvmField val label: String?) {
    /** The settings list's names for them: the user's name and the preset kind. */
    val customName: String? get() = label
    val preset: DeviceKind? get() = kind
}
