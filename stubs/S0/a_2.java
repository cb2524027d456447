// androidx.core's TraceCompat under its obfuscated name. The decompiled code reads a only to load
// the class before it opens a trace section; nothing else uses it.
package S0;

public final class a_2 {
    public static int a;
}
