/*
 * Carries optional descriptive fields for a screen, each null unless set; empty() returns one with
 * every field null.
 */
package uk.co.quarator.rubik.uiaction

data class ScreenMetadata(
    val section: String? = null,
    val contentId: String? = null,
    val contentType: String? = null,
    val counterName: String? = null,
    val pageTitle: String? = null,
    val producer: String? = null
) {
    companion object {
        @JvmStatic
        fun empty() = ScreenMetadata()
    }
}
