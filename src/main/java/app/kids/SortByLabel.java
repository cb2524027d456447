/*
 * Orders the phone page's app list by the name shown (a pair of app and label), ignoring case.
 */
package app.kids;

import core.Pair;

import java.util.Comparator;

public final class SortByLabel implements Comparator<Object> {
    public final int kind;

    public SortByLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(((Pair) a).second), String.valueOf(((Pair) b).second));
    }
}
