/*
 * Turns a fixed list of carousel items into RecyclerView rows, choosing a layout for each item
 * from its image's view id. Each bound row gets its title text, a button accessibility role and an
 * optional spoken hint. Its interaction is handed to TopicsCarouselAnimation with a callback that
 * reports the item, its position and the total count.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.children

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.core.accessibility.setAccessibilityButtonRole
import uk.co.quarator.chrysalis.mynews.R
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.MyTopicsCarouselEventData
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.MyTopicsCarouselItem
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.utils.TopicsCarouselAnimation
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.utils.setTextViewExtraScreenReaderContent

internal class MyTopicsCarouselItemAdapter(
    private val topicsCarouselItems: List<MyTopicsCarouselItem>,
    private val onNavigateAction: (MyTopicsCarouselEventData) -> Unit
) : RecyclerView.Adapter<MyTopicsCarouselItemAdapter.ViewHolder>() {

    override fun getItemCount() = topicsCarouselItems.size

    /**
     * The item's image view id doubles as the view type, so onCreateViewHolder receives it as
     * viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return topicsCarouselItems[position].topicImage.viewId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // View type 1 inflates the icon layout and 2 the badge layout; any other id falls back to
        // the no-image layout.
        val layout = when (viewType) {
            1 -> R.layout.my_topics_carousel_item_icon
            2 -> R.layout.my_topics_carousel_item_badge
            else -> R.layout.my_topics_carousel_item_no_image
        }
        val itemView = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The callback captures the bound position, so the third of five items reports position 2
        // and count 5.
        TopicsCarouselAnimation.animateCardInteraction(holder.itemView) { onNavigateAction(MyTopicsCarouselEventData(topicsCarouselItems[position], position, itemCount)) }
        holder.bind(topicsCarouselItems[position])
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(myTopicsCarouselItem: MyTopicsCarouselItem) {
            bindTitle(this, myTopicsCarouselItem.topicTitle, myTopicsCarouselItem.topicDisambiguationHint)
        }
    }

    private fun bindTitle(holder: ViewHolder, title: String, disambiguationHint: String?) {
        // Every inflated layout must contain a TextView with this id, because a null result fails
        // the non-null cast.
        val topicTitle = holder.view.findViewById(R.id.topicTitle) as TextView
        applyTitle(topicTitle, title, disambiguationHint)
    }

    private fun applyTitle(title: TextView, text: String, disambiguationHint: String?) {
        title.text = text

        title.setAccessibilityButtonRole()
        // Append the disambiguation hint, if present, to the spoken content description
        title.setTextViewExtraScreenReaderContent(disambiguationHint)
    }
}
