/*
 * Holds one followed sport topic and its follow state; the short label and url default to null
 * when not supplied.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel

data class SportFollow(
    val resourceId: String,
    val title: String,
    val hint: String?,
    val sportFollowState: SportFollowState,
    val shortLabel: String? = null,
    val url: String? = null
)
