/*
 * Holds the referer values, with NONE as the only one, and the string key EXTRA under which a
 * referer is passed.
 */
package uk.co.quarator.chrysalis.core.referer

/**
 * What sent the user into the app when it (re)starts.
 */
enum class Referer {
    NONE;

    companion object {
        const val EXTRA = "referer"
    }
}
