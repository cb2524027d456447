/*
 * Converts font sizes between sp and dp using two paired lookup tables, where entry i of
 * fromSpValues matches entry i of toDpValues. Both directions call the same
 * SystemAdapter.interpolate with the tables swapped, so the two conversions share one curve.
 * Equality, hashing and toString work on array contents rather than on array identity.
 */
package app.fontscale;

import java.util.Arrays;

import app.coins.SystemAdapter;

import runtime.Intrinsics;

public final class FontScaleConverter implements UnitConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // The tables must pair up entry for entry and hold at least one point; for example, 3 sp
        // values with 4 dp values throws IllegalArgumentException.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero".toString());
        }
        // The arrays are kept by reference, so later changes to them alter conversions, equality
        // and the hash.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public float convertDpToSp(float dp) {
        return SystemAdapter.interpolate(dp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public float convertSpToDp(float sp) {
        return SystemAdapter.interpolate(sp, this.fromSpValues, this.toDpValues);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter fontScaleConverter = (FontScaleConverter) other;
        return Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
    }

    public int hashCode() {
        // Computes 31 times the sp-table hash plus the dp-table hash, which keeps it consistent
        // with equals on contents.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public String toString() {
        String arrays = Arrays.toString(this.fromSpValues);
        Intrinsics.checkNotNullExpressionValue(arrays, "toString(...)");
        String arrays2 = Arrays.toString(this.toDpValues);
        Intrinsics.checkNotNullExpressionValue(arrays2, "toString(...)");
        return "FontScaleConverter{fromSpValues=" + arrays + ", toDpValues=" + arrays2 + "}";
    }
}
