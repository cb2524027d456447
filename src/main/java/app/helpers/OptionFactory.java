/* A choice of the quiz's difficulty row: its key paired with the id of its label (Kotlin's "to"). */
package app.helpers;

import app.results.Tuple;

public final class OptionFactory {
    private OptionFactory() {
    }

    public static Tuple option(String key, int labelId) {
        return new Tuple(key, labelId);
    }
}
