/*
 * Hosts a toolbar and a ViewPager2 of article pages, both wired to a view model built by the
 * injected Named factory. onViewCreated first restores the view model's state from the saved
 * bundle, then registers all content ids, then connects the share plugin, menu and adapter to it;
 * onSaveInstanceState writes that state back into the bundle. Each page is a child fragment given
 * the view model's pagerId and one content id, so the pages and this fragment meet through that
 * id. The page-change callback sends a swipe event only for selections that follow a user drag.
 */
package uk.co.quarator.chrysalis.article.ui.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject
import javax.inject.Named
import uk.co.quarator.chrysalis.article.databinding.FragmentChrysalisArticleBinding
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment
import uk.co.quarator.chrysalis.core.service.ShareableItem
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin
import uk.co.quarator.rubik.uiaction.Screen

/**
 * Swipes between the articles of content_ids, starting at focused_index; each page loads its own
 * article from the pager service. The toolbar's menu comes from the article menu plugins.
 */
class ArticlePagerFragment @Inject constructor(
    @Named("Article") private val viewModelFactory: ViewModelFactory,
    private val articleMenuPlugins: ArticleMenuPlugins
) : Fragment() {
    /**
     * Read lazily from the fragment's arguments; contentIds, focusedIndex and the swipe event
     * category and action all come from here.
     */
    private val args: ArticlePagerFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, so it survives configuration changes, and every use below shares
     * the one instance.
     */
    private val viewModel: ArticlePagerViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentChrysalisArticleBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the root already inflated in onCreateView rather than inflating a second layout.
        val binding = FragmentChrysalisArticleBinding.bind(view)
        viewModel.onRestoreState(savedInstanceState)
        viewModel.registerAllPages(args.contentIds)
        binding.chrysalisArticleToolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Share sends the article on the page shown, once its page says it can be shared.
        articleMenuPlugins.get<ShareMenuPlugin>()?.article = {
            (viewModel.getShareableItemForPosition(binding.chrysalisArticleViewpager.currentItem) as? ShareableItem.CanShare)
                ?.let { Screen.ArticleShare(it.shareUrl, it.shareTitle) }
        }
        articleMenuPlugins.inflateMenus(requireActivity(), binding.chrysalisArticleToolbar.menu)
        binding.chrysalisArticleToolbar.setOnMenuItemClickListener { articleMenuPlugins.onItemSelected(activity, it) }
        // The item count is the number of content ids, so position n always maps to contentIds[n].
        binding.chrysalisArticleViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = args.contentIds.size

            // Built by class name through the child fragment manager's fragment factory, so
            // whatever factory is installed there can supply the page's constructor arguments.
            override fun createFragment(position: Int): Fragment =
                childFragmentManager.fragmentFactory
                    .instantiate(requireContext().classLoader, ArticleNativeOrWebFragment::class.java.name)
                    .apply { arguments = ArticleNativeOrWebFragment.arguments(viewModel.pagerId, args.contentIds[position]) }
        }
        // Jumps to focusedIndex only on first creation, so after a restore the pager stays on its
        // saved page; false skips the scroll animation, and because no drag happens, no swipe
        // event is sent.
        if (savedInstanceState == null) binding.chrysalisArticleViewpager.setCurrentItem(args.focusedIndex, false)
        binding.chrysalisArticleViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Set by a drag and cleared on every selection, so selections made in code, such as
            // the initial setCurrentItem, send nothing.
            private var dragged = false

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) dragged = true
            }

            override fun onPageSelected(position: Int) {
                // Example: the user drags from page 2 to page 3; DRAGGING sets dragged, selecting
                // page 3 sends one event, and the flag resets.
                if (dragged) viewModel.sendUserSwipeEvent(args.swipeEventCategory, args.swipeEventAction)
                dragged = false
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes into the same bundle that onViewCreated later passes to onRestoreState.
        viewModel.onSaveState(outState)
    }
}
