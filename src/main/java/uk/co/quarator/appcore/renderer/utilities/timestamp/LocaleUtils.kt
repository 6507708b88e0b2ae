/*
 * Turns a language code into a java.util.Locale, pairing most mapped languages with a fixed
 * country. Any code not listed falls back to English for Great Britain.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp

import java.util.Locale

const val ARABIC = "ar"
const val ENGLISH = "en"
const val HINDI = "hi"
const val SPANISH = "es"
const val WELSH = "cy"
const val RUSSIAN = "ru"
const val UNITED_STATES = "US"
const val GREAT_BRITAIN = "GB"
const val INDIA = "IN"
const val SUDAN = "SD"
const val SYRIA = "SY"
const val RUSSIA = "RU"

/**
 * Matching is exact and case-sensitive, so "en", "EN", "en-GB" and an empty string all reach the
 * else branch and return en_GB.
 */
fun String.toLocale(): Locale {
    return when (this) {
        // Arabic is the only mapped code whose Locale is built without a country.
        ARABIC -> Locale(ARABIC)
        HINDI -> Locale(HINDI, INDIA)
        SPANISH -> Locale(SPANISH, UNITED_STATES)
        WELSH -> Locale(WELSH, GREAT_BRITAIN)
        RUSSIAN -> Locale(RUSSIAN, RUSSIA)
        else -> Locale(ENGLISH, GREAT_BRITAIN)
    }
}
