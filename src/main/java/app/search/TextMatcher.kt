package app.search

import java.text.Normalizer

/**
 * Search matching of list titles: the keyword matches when it occurs in the text, ignoring case,
 * accents and width differences.
 */
object TextMatcher {
    @JvmStatic
    fun matches(text: String, keyword: String): Boolean =
        normalize(text).contains(normalize(keyword))

    private fun normalize(s: String): String =
        Normalizer.normalize(s, Normalizer.Form.NFKD).replace(Regex("\\p{Mn}+"), "").lowercase()
}
