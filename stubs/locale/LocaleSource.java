// androidx.compose.ui.text.intl.PlatformLocaleDelegate (current locales, parse a tag) under the name the decompiled files use.
package locale;

public interface LocaleSource {
    Object currentLocales();

    java.util.Locale parseLocale(String languageTag);
}
