/* Stands for a VelocityTracker sample (DataPointAtTime) under its R8 name. */
package h0;

public final class a_2 {
    public long time;
    public float value;
}
