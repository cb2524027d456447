/*
 * The coin page's app list (PhoneWebServer.coinStateJson): kind 15 keeps the tiles that are apps
 * (no folder, no input), kind 16 gives the key the list is made distinct by.
 */
package app.wallpaper;

import app.apps.AppEntry;

import kotlin.jvm.functions.Function1;

public final class IndexedSelector implements Function1<Object, Object> {
    public final int kind;

    public IndexedSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        AppEntry entry = (AppEntry) item;
        if (kind == 15) {
            return entry.folder == null && entry.source == null;
        }
        return entry.key;
    }
}
