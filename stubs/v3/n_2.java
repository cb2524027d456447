// kotlin.text.ScreenFloatValueRegEx under its R8 name: S tells whether a string reads as a float.
package v3;

public final class n_2 {
    private n_2() {
    }

    public static boolean S(String s) {
        try {
            Float.parseFloat(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
