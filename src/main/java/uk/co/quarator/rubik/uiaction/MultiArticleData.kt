/*
 * Holds an optional article id list and title; empty() leaves both null.
 */
package uk.co.quarator.rubik.uiaction

data class MultiArticleData(
    val linkedArticleIds: List<String>? = null,
    val title: String? = null
) {
    companion object {
        @JvmStatic
        fun empty() = MultiArticleData()
    }
}
