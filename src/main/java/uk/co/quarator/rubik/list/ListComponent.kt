/*
 * Shows a list cell's markup items in a vertical RecyclerView. render passes the model through
 * ListCellPresenter to AdapterCellView, which hands the items to the RecyclerView's adapter. Only
 * clickEvents creates that adapter, so clickEvents must run before the first render. Calling it
 * again installs a new adapter bound to the new navigator.
 */
package uk.co.quarator.rubik.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmOverloads
import uk.co.quarator.rubik.list.databinding.RubikViewListHolderBinding
import uk.co.quarator.rubik.list.legacy.MarkupListContentItemAdapter
import uk.co.quarator.rubik.markup.MarkupViewModel
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.plugin.util.Navigator

class ListComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), Component<ListCellViewModel> {

    /**
     * Inflates the layout into this FrameLayout. Its root is the RecyclerView, since the layout
     * manager and adapter are both set on root.
     */
    private val binding = RubikViewListHolderBinding.inflate(LayoutInflater.from(context), this, true)
    private val presenter: ListCellPresenter = ListCellPresenter(AdapterCellView(binding))

    init {
        // Width matches the parent and height wraps the content.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        with(binding) {
            root.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    fun clickEvents(navigator: Navigator) {
        binding.root.adapter = MarkupListContentItemAdapter(navigator)
    }

    override fun render(model: ListCellViewModel) {
        presenter.render(model)
    }

    private class AdapterCellView(private val binding: RubikViewListHolderBinding) : ListCellView {
        /**
         * The adapter is read on each use, so it is the one clickEvents installed last. The cast
         * throws if the root holds no MarkupListContentItemAdapter at that point.
         */
        private val adapter get() = binding.root.adapter as MarkupListContentItemAdapter

        override fun setListContent(listContent: List<MarkupViewModel>) {
            adapter.setItems(listContent)
        }
    }
}
