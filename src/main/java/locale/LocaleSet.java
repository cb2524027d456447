/* The device's locales, most preferred first. */
package locale;

import java.util.List;

public final class LocaleSet {
    public final List<LocaleItem> items;

    public LocaleSet(List<LocaleItem> items) {
        this.items = items;
    }
}
