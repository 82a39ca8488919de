package app.callbacks

import com.evrarel.preciseq.model.Headphone
import java.text.Collator
import java.util.Locale

/**
 * Orders headphones by their full name (brand, then model) in the given locale, so that the
 * models of one brand stand together.
 */
class HeadphoneLocaleComparator(locale: Locale) : Comparator<Headphone> {
    private val locale = locale
    private val collator = Collator.getInstance(locale)

    override fun compare(a: Headphone, b: Headphone): Int =
        collator.compare(a.getFullName(locale), b.getFullName(locale))
}
