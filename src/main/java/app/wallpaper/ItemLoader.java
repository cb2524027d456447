/*
 * Starts loading a list's items (SwitchingLambda opcode 4): each item from the given index on is
 * entered in the loads map as pending (null) unless it is there already.
 */
package app.wallpaper;

import java.util.HashMap;
import java.util.List;

public final class ItemLoader {
    private ItemLoader() {}

    public static void load(List list, HashMap loads, int index) {
        for (int i = index; i < list.size(); i++) {
            loads.putIfAbsent(list.get(i), null);
        }
    }
}
