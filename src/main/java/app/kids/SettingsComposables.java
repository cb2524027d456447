/*
 * A layout move posted by the phone (POST /api/layout), run on the layout editor: kind 0 moves
 * key to target's place, 1 moves it into target's folder, 2 adds it to the folder (a new one when
 * none is named).
 */
package app.kids;

import app.functional.Supplier;
import app.layout.LayoutEditor;

public final class SettingsComposables implements Supplier {
    public final LayoutEditor editor;
    public final String key;
    public final String target;
    public final int kind;

    public SettingsComposables(LayoutEditor editor, String key, String target, int kind) {
        this.editor = editor;
        this.key = key;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                editor.move(key, target);
                break;
            case 1:
                editor.moveIn(key, target);
                break;
            default:
                editor.addToFolder(key, target.isEmpty() ? null : target);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
