/*
 * The home's header pieces: the focus requester of a tile, kept in the grid's requester map by
 * tile key (the boot launch triggers it). The kids mode header is app.wallpaper.HomeHeader.
 */
package app.state


object HomeHeader {
    @JvmStatic
    fun requesterFor(map: MutableMap<String, Any>, key: String): Dispatch =
        map.getOrPut(key) { Dispatch() } as Dispatch
}
