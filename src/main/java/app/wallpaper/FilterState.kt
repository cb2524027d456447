/* Which tile a dispatch reaches: the focus requester kept for a key in the grid's requester map. */
package app.wallpaper

import app.state.Dispatch
import app.state.HomeHeader

object FilterState {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun resolveForDispatch(requesters: HashMap<*, *>, key: String): Dispatch =
        HomeHeader.requesterFor(requesters as MutableMap<String, Any>, key)
}
