/*
 * Value type pairing a shape float with a turned flag. Equality, hash and text are all built from
 * both fields.
 */
package app.wallpaper;

public final class FilmShape {
    public final float shape;
    public final boolean turned;

    public FilmShape(float shape, boolean turned) {
        this.shape = shape;
        this.turned = turned;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilmShape)) return false;
        FilmShape wrapper = (FilmShape) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f. This keeps
        // equals consistent with the floatToIntBits hash.
        if (Float.compare(this.shape, wrapper.shape) != 0) return false;
        return this.turned == wrapper.turned;
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(this.shape);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = 31 * result + (turned ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "FilmShape(shape=" + this.shape + ", turned=" + this.turned + ')';
    }

    /** The video wallpaper reads shape as the film's aspect ratio and turned as whether it is known. */
    public float getAspectRatio() {
        return shape;
    }

    public boolean isKnown() {
        return turned;
    }
}
