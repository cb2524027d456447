/*
 * Immutable value holding a battery percentage, with equality, hashing and text based only on that
 * number.
 */
package app.wallpaper;

public final class BatteryLevel {
    public final int percent;

    /**
     * No range check is made: any int, including negatives or values over 100, is stored, and
     * BatteryLevel(80) prints as Battery(percent=80).
     */
    public BatteryLevel(int percent) {
        this.percent = percent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryLevel)) {
            return false;
        }
        BatteryLevel batteryLevel = (BatteryLevel)obj;
        return this.percent == batteryLevel.percent;
    }

    public final int hashCode() {
        return Integer.hashCode(this.percent);
    }

    public final String toString() {
        return "Battery(percent=" + this.percent + ')';
    }
}
