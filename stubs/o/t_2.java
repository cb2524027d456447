/* Stands for the drag detector's gesture loop (a suspend block run by awaitEachGesture) under its R8 name. */
package o;

public final class t_2 {
    public final Object onStart, onDrag, first, second;

    public t_2(Object onStart, Object onDrag, Object first, Object second, Object continuation) {
        this.onStart = onStart;
        this.onDrag = onDrag;
        this.first = first;
        this.second = second;
    }
}
