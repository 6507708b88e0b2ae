/*
 * Maps a language code to the Locale used for timestamps, and pairs some languages with a fixed
 * country.
 */
package uk.co.quarator.rubik.rubiktime

import java.util.Locale

const val ENGLISH = "en"
const val GREAT_BRITAIN = "GB"
const val UNITED_STATES = "US"
const val RUSSIAN = "ru"
const val RUSSIA = "RU"
const val ARABIC = "ar"
const val SUDAN = "SD"
const val SYRIA = "SY"
const val HINDI = "hi"
const val INDIA = "IN"
const val SPANISH = "es"
const val WELSH = "cy"

/**
 * Matching is exact and case-sensitive. Any code not listed, "en" included, falls back to en-GB.
 */
fun String.toLocale() = when (this) {
    RUSSIAN -> Locale(RUSSIAN, RUSSIA)
    ARABIC -> Locale(ARABIC)
    HINDI -> Locale(HINDI, INDIA)
    SPANISH -> Locale(SPANISH, UNITED_STATES)
    WELSH -> Locale(WELSH, GREAT_BRITAIN)
    else -> Locale(ENGLISH, GREAT_BRITAIN)
}
