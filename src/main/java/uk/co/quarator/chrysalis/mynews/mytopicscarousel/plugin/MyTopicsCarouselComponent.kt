/*
 * A FrameLayout that inflates the topic carousel layout and, on each render, builds a presenter
 * from the content model and a view wrapper around the binding. The nested view class is the part
 * the presenter drives. It sets up a horizontal RecyclerView with an item adapter and a spacing
 * decoration. It also saves and restores the layout manager's state through the content's Bundle
 * under one fixed key. Calling unbind on the component forwards to the current presenter, if
 * render has created one.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmOverloads
import uk.co.quarator.chrysalis.mynews.R
import uk.co.quarator.chrysalis.mynews.databinding.MyTopicsCarouselBinding
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.children.MyTopicsCarouselItemAdapter
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.utils.TopicsCarouselItemDecoration
import uk.co.quarator.rubik.common.hide
import uk.co.quarator.rubik.common.show
import uk.co.quarator.rubik.plugin.component.Component

class MyTopicsCarouselComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.topicsCarouselLayoutStyle
) :
    FrameLayout(context, attrs, defStyle), Component<MyTopicsCarouselContent> {

    class MyTopicsCarouselBindingView(private val binding: MyTopicsCarouselBinding) :
        MyTopicsCarouselView {
        private val recyclerView: RecyclerView = binding.topicsCarouselRecyclerView

        override fun setupRecyclerView(
            topicsCarouselItems: List<MyTopicsCarouselItem>,
            onItemTapped: (MyTopicsCarouselEventData) -> Unit,
            layoutStateBundle: Bundle
        ) {
            // setupRecyclerView can run again on the same RecyclerView, so the decoration is added
            // only once; adding it every time would stack the spacing.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(createItemDecoration())
            }
            // A fresh layout manager is set on each setup, so any saved scroll state must be
            // restored after this assignment and not before it.
            recyclerView.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = MyTopicsCarouselItemAdapter(
                topicsCarouselItems
            ) { onItemTapped(it) }
            // This runs last, so the saved state is applied to the manager and adapter that were
            // just installed.
            restoreLayoutState(layoutStateBundle)
        }

        override fun setupHeader(listener: () -> Unit) {
        }

        /**
         * If the layout manager is not a LinearLayoutManager, the restore is skipped without any
         * error.
         */
        override fun restoreLayoutState(bundle: Bundle) {
            (recyclerView.layoutManager as? LinearLayoutManager)?.onRestoreInstanceState(
                bundle.getParcelable(
                    RECYCLER_LAYOUT
                )
            )
        }

        /**
         * This writes under the same key that restoreLayoutState reads, so the two calls
         * round-trip through the content's Bundle.
         */
        override fun saveLayoutState(bundle: Bundle) {
            (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                bundle.putParcelable(RECYCLER_LAYOUT, it.onSaveInstanceState())
            }
        }

        override fun unbind(layoutStateBundle: Bundle) {
            // The state is saved before the adapter is cleared, so the Bundle still holds the
            // position for the next setup.
            saveLayoutState(layoutStateBundle)
            recyclerView.adapter = null
        }

        override fun hideCarousel() {
            binding.topicsCarousel.hide()
        }

        override fun showCarousel() {
            binding.topicsCarousel.show()
        }

        private fun createItemDecoration(): TopicsCarouselItemDecoration {
            // Each of the four values is a pixel size read from a dimension resource, passed in
            // the order the decoration's constructor takes them.
            return TopicsCarouselItemDecoration(
                binding.root.resources.getDimensionPixelSize(R.dimen.topics_carousel_padding_item_decoration_top),
                binding.root.resources.getDimensionPixelSize(R.dimen.topics_carousel_padding_item_decoration_bottom_native_homepage),
                binding.root.resources.getDimensionPixelSize(R.dimen.topics_carousel_padding_item_decoration_spacing_native_homepage),
                binding.root.resources.getDimensionPixelSize(R.dimen.topics_carousel_padding_item_decoration_edge_native_homepage)
            )
        }
    }

    /**
     * The layout is inflated and attached to this FrameLayout during construction, so the binding
     * is ready before any render call.
     */
    private val binding: MyTopicsCarouselBinding =
        MyTopicsCarouselBinding.inflate(LayoutInflater.from(context), this, true)

    private var presenter: MyTopicsCarouselPresenter? = null

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun render(model: MyTopicsCarouselContent) {
        // Each render replaces the presenter with a new one on the same binding; the previous
        // presenter is not unbound here.
        presenter = MyTopicsCarouselPresenter(MyTopicsCarouselBindingView(binding), model).apply {
            render()
        }
    }

    fun unbind() {
        // This does nothing until render has created a presenter.
        presenter?.unbind()
    }

    companion object {
        private const val RECYCLER_LAYOUT = "recycler-layout"
    }
}
