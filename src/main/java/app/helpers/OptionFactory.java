/* A choice of a settings or quiz row: the value kept and the string resource of its label. */
package app.helpers;

import app.results.Tuple;

public final class OptionFactory {
    private OptionFactory() {}

    public static Tuple option(Object value, int labelRes) {
        return new Tuple(value, labelRes);
    }
}
