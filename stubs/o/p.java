/* Stands for foundation's DragEvent.DragStopped under its R8 name: the drag's end velocity (packed). */
package o;

public final class p {
    public final long a;

    public p(long velocity) { this.a = velocity; }
}
