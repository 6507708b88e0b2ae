/*
 * A cell plugin for BylineContributors content. map turns the content into a view model with at
 * most two bylines, mapSpec gives the cell horizontal padding, and createDelegate builds the
 * adapter delegate that draws the cell. The delegate puts one byline component in each of two
 * frames, shows only as many frames as there are bylines, and sends each byline's show-more tap
 * through a ContentItemNavigator to the item events observer. Components are unbound when their
 * view holder is recycled.
 */
package uk.co.quarator.rubik.byline.contributorbylinecontainer.legacy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.byline.contributorbyline.ContributorBylineViewModel
import uk.co.quarator.rubik.byline.contributorbyline.HorizontalContributorBylineComponent
import uk.co.quarator.rubik.byline.contributorbyline.toViewModel
import uk.co.quarator.rubik.content.BylineContributors
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.cell.byline.R
import uk.co.quarator.rubik.plugin.cell.byline.databinding.RubikContainerBylinesLayoutBinding
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.ContentItemNavigator
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.visibleWhen

/**
 * The bylines of a story's first two contributors, side by side. "Show more" on a byline sends the
 * contributor out as a ContentPluginItemEvent.
 */
class ContributorBylineContainerCellPlugin @Inject constructor(
    private val dimensionResolver: DimensionResolver
) : CellPlugin {

    override fun map(data: Content): Diffable {
        // The cast means other content types throw ClassCastException. Contributors after the
        // second are dropped.
        val contributors = (data as BylineContributors).contributors.take(2)
        // Each byline learns whether the other shown contributor has an image. With A, who has an
        // image, and B, who has none, B gets true and A gets false. A lone contributor always gets
        // false.
        return ContributorBylineContainerViewModel(contributors.mapIndexed { index, contributor ->
            contributor.toViewModel(contributors.filterIndexed { other, _ -> other != index }.any { it.image != null })
        })
    }

    override fun mapSpec(data: Content): LayoutSpec = object : LayoutSpec {
        // Resolved on each mapSpec call, because the spec object is built new each time.
        private val margin = EdgeOffset.of(dimensionResolver.resolve(R.dimen.cell_plugin_horizontal_margin))
        override val edgeToEdge = false
        // Only start and end are given, so top and bottom are left to Padding's own values.
        override val padding = Padding(start = margin, end = margin)
    }

    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> =
        ContributorBylineContainerAdapterDelegate(ContentItemNavigator(itemEvents))
}

/**
 * Being a data class, two view models with equal byline lists compare equal.
 */
data class ContributorBylineContainerViewModel(val bylines: List<ContributorBylineViewModel>) : CellViewModel()

class ContributorBylineContainerAdapterDelegate(private val navigator: ContentItemNavigator) :
    AbsListItemAdapterDelegate<ContributorBylineContainerViewModel, Diffable, ContributorBylineContainerAdapterDelegate.ViewHolder>() {

    /**
     * Claims only the container view model, so other items fall through to other delegates.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) = item is ContributorBylineContainerViewModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = RubikContainerBylinesLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Exactly two components are built, one per frame, and each later bind of this holder
        // reuses them.
        val components = listOf(binding.firstContributor, binding.secondContributor).map { frame ->
            HorizontalContributorBylineComponent(parent.context).also { frame.addView(it) }
        }
        return ViewHolder(binding, components)
    }

    override fun onBindViewHolder(item: ContributorBylineContainerViewModel, holder: ViewHolder, payloads: MutableList<Any>) {
        // The spacing between bylines shows only when there are two.
        holder.binding.bylineContainerContributorSpacing.visibility = visibleWhen(item.bylines.size > 1)
        // A frame is visible only when a byline fills it, so with one byline the second frame is
        // hidden.
        listOf(holder.binding.firstContributor, holder.binding.secondContributor).forEachIndexed { index, frame ->
            frame.visibility = visibleWhen(index < item.bylines.size)
        }
        // zip stops at the shorter list. With one byline only the first component is rendered, and
        // the second keeps what it last showed, hidden by its frame.
        item.bylines.zip(holder.components) { byline, component ->
            component.render(byline)
            // The listener is replaced on every bind, so a reused holder sends the current
            // byline's event.
            component.setShowMoreClickEvent { navigator.sendEvent(byline.showMoreClickEvent) }
        }
    }

    /**
     * Each component is unbound before the holder goes back to the pool.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.components?.forEach { it.unbind() }
        super.onViewRecycled(holder)
    }

    /**
     * Keeps the two components alongside the binding so binds can reach them without looking them
     * up again.
     */
    class ViewHolder(
        val binding: RubikContainerBylinesLayoutBinding,
        val components: List<HorizontalContributorBylineComponent>
    ) : RecyclerView.ViewHolder(binding.root)
}
