/*
 * A layout change posted by the phone (POST /api/layout) that takes a tile out of its place, run
 * on the layout editor: kind 0 hides key, 1 unhides it, 2 takes it out of its folder, 3 ungroups
 * the folder key names.
 */
package app.kids;

import app.functional.Supplier;
import app.layout.LayoutEditor;

public final class LayoutRemoveOp implements Supplier {
    public final LayoutEditor editor;
    public final String key;
    public final int kind;

    public LayoutRemoveOp(LayoutEditor editor, String key, int kind) {
        this.editor = editor;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                editor.hide(key);
                break;
            case 1:
                editor.unhide(key);
                break;
            case 2:
                editor.unfolder(key);
                break;
            default:
                editor.ungroup(key);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
