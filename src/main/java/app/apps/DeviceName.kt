/* The device on one input: its kind and the name the user gave it (either may be missing). */
package app.apps

data class DeviceName(@JvmField val kind: DeviceKind?, @JvmField val label: String?)
