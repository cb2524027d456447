// A library reader under its R8 name (the map names no library for it): c reads a stream whole; the bytes are what it gives.
package J2;

public final class c0_2 {
    private c0_2() {}

    public static Object c(java.io.InputStream stream) throws java.io.IOException {
        return stream.readAllBytes();
    }
}
