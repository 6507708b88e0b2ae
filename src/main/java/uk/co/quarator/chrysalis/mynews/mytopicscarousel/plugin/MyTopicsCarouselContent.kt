/*
 * The model the carousel component renders. Its lambdas supply the enabled flag, the topic list
 * and the tap handlers, and its Bundle keeps saved scroll state between binds. notifyReloading
 * clears that state, and notifyUpdated calls the registered listener, if there is one.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.util.Diffable

@Parcelize
data class MyTopicsCarouselContent(
    val enabledProvider: () -> Boolean,
    val topicsFetch: () -> List<MyTopicsCarouselItem>,
    val onItemTapped: (MyTopicsCarouselEventData) -> Unit,
    val onHeaderTapped: () -> Unit,
    val layoutStateBundle: Bundle = Bundle()
) : Content, Parcelable, Diffable {
    var updatedListener: (() -> Unit)? = null

    fun notifyReloading() {
        layoutStateBundle.clear()
    }

    fun notifyUpdated() {
        updatedListener?.invoke()
    }
}
