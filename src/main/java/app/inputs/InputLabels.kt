/* Labels of the HDMI/DisplayPort inputs by source id ("label · device"), for the settings list. */
package app.inputs

object InputLabels {
    @JvmField var labels: List<Pair<String, String>> = emptyList()
    private var byId: Map<String, String> = emptyMap()

    fun refresh() {
        byId = labels.toMap()
    }

    fun find(id: String): String? = byId[id]
}
