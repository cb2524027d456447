/* The offset a sliding dialog starts from (kind 20) or leaves to (21): its full height, below. */
package app.system;

public final class SlideOffset implements kotlin.jvm.functions.Function1<Object, Object>, m3.c_2 {
    public final int kind;

    public SlideOffset(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object height) {
        return height instanceof Integer ? (Integer) height : 0;
    }

    @Override
    public Object invoke(Object height) {
        return a(height);
    }
}
