// The precondition message format (lenient "%s" substitution) under the name the decompiled files use.
package formatting;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** The "%s" message format of the precondition helpers. */
    public static String format(String template, Object... args) {
        return p3.a_2.C(template, args);
    }
}
