/*
 * Holds a Context and turns a Locale into a language key that has an optional country suffix.
 */
package app.codec;

import android.content.Context;

import java.util.Locale;

public final class LocaleHelper {
    public final Context context;

    public LocaleHelper(Context context) {
        this.context = context;
    }

    // Returns the language, followed by "_" and the country when one is set.
    public static String localeToString(Locale locale) {
        String valueOf = String.valueOf(locale.getLanguage());
        // An empty country gives an empty suffix, which selects the language-only branch below.
        String valueOf2 = locale.getCountry().isEmpty() ? "" : String.valueOf("_".concat(String.valueOf(locale.getCountry())));
        // For example, Locale("en", "US") yields "en_US", while Locale("fr") yields "fr".
        String concat = valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
        return concat;
    }
}
