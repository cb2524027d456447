/* Labels of the HDMI/DisplayPort inputs by source id ("label · device"), for the settings list. */
package app.inputs

object InputLabels {
    @JvmField var labels: List<Pair<String, String>> = emptyList()
    private var byId: Map<String, String> = emptyMap()

    fun refresh() {
        byId = labels.toMap()
    }

    /** The name and device kind the user gave an input (settings list), or null. */
    fun find(id: String): app.apps.DeviceName? = app.apps.DeviceNames.lookupDevice(id)
}
