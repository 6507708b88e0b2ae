/*
 * One page of the article pager. It observes the loader's state for its pager and article ids,
 * toggles the progress, error and content views, and swaps a child page into the container. A
 * resolved link is navigated to once, and that fact survives recreation through saved state. Taps
 * inside the native child come back through onItemClick.
 */
package uk.co.quarator.chrysalis.article.ui.nativeorweb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import javax.inject.Named
import uk.co.quarator.chrysalis.article.R
import uk.co.quarator.chrysalis.article.databinding.FragmentWebOrNativeBinding
import uk.co.quarator.chrysalis.article.mapper.ArticleDirectionsMapperFactory
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleFragment
import uk.co.quarator.chrysalis.article.ui.nativearticle.NativeArticlePageFragment
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerFragmentDirections
import uk.co.quarator.chrysalis.core.service.ViewContract
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

/**
 * One page of the article pager: shows the loading and error states of its article, then the
 * article natively or through AppCore; a link the article resolves to opens in the browser.
 */
class ArticleNativeOrWebFragment @Inject constructor(
    @Named("Article") private val viewModelFactory: ViewModelFactory,
    private val articleDirectionsMapperFactory: ArticleDirectionsMapperFactory
) : Fragment() {
    private val viewModel: ArticleLoaderViewModel by viewModels { viewModelFactory }
    /**
     * Both getters read the arguments on every use and throw if their key is missing.
     */
    private val pagerId get() = requireArguments().getString(KEY_PAGER_ID)!!
    private val articleId get() = requireArguments().getString(KEY_ARTICLE_ID)!!
    /**
     * Stops a second navigation to the same link: LiveData redelivers the last ResolvedLink
     * whenever a recreated view observes again.
     */
    private var linkOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        linkOpened = savedInstanceState?.getBoolean(KEY_LINK_OPENED) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentWebOrNativeBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentWebOrNativeBinding.bind(view)
        // Retry calls load directly, because articleState only fetches when the page has no state
        // yet.
        binding.articleErrorView.setRetryOnClickListener { viewModel.load(pagerId, articleId) }
        // At most one of the three views shows. Loading shows progress, Error shows the error
        // view, either fetched kind shows the container, and ResolvedLink hides all three.
        viewModel.articleState(pagerId, articleId).observe(viewLifecycleOwner) { state ->
            binding.articleProgress.isVisible = state is ViewContract.Loading
            binding.articleErrorView.isVisible = state is ViewContract.Error
            binding.container.isVisible = state is ViewContract.FetchedRubik || state is ViewContract.FetchedAppCore
            // Native pages are built through the fragment factory, which supplies their injected
            // constructor arguments. The AppCore page is constructed directly with this fragment's
            // view model factory.
            when (state) {
                is ViewContract.FetchedRubik -> showPage(NativeArticlePageFragment::class.java) {
                    childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, it.name)
                }
                is ViewContract.FetchedAppCore -> showPage(AppCoreArticleFragment::class.java) { AppCoreArticleFragment(viewModelFactory) }
                is ViewContract.ResolvedLink -> if (!linkOpened) {
                    // The flag is set before navigating, so any later delivery of the same state
                    // already finds it true.
                    linkOpened = true
                    findNavController().navigate(ArticlePagerFragmentDirections.actionArticleFragmentToWeb(state.uri, false))
                }
                is ViewContract.Error -> {
                    // NetworkError gets the network message; every other Error gets the general
                    // one.
                    binding.articleErrorView.setErrorMessage(
                        getString(if (state is ViewContract.Error.NetworkError) R.string.error_network else R.string.error_other)
                    )
                    viewModel.onArticleFailed(articleId)
                }
                ViewContract.Loading -> Unit
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_LINK_OPENED, linkOpened)
    }

    private fun showPage(page: Class<out Fragment>, create: (Class<out Fragment>) -> Fragment) {
        // Returns early when the container already holds a page of the requested class. A
        // redelivered state therefore neither rebuilds the child nor counts another view for the
        // rating prompt. Switching between native and AppCore still replaces the child.
        if (childFragmentManager.findFragmentById(R.id.container)?.javaClass == page) return
        childFragmentManager.commit {
            // The child gets the same pager and article ids, which its onViewCreated requires.
            replace(R.id.container, create(page).apply { arguments = arguments(pagerId, articleId) })
        }
        viewModel.onArticleShown(requireActivity())
    }

    /**
     * Opens what a tap in the article links to.
     */
    fun onItemClick(event: PluginItemEvent.ItemClickEvent) {
        // The mapper is built for this page's article. When a payload maps to nothing, the result
        // is null and the tap is ignored.
        articleDirectionsMapperFactory.create(articleId).map(event.payload, event.view)
            ?.let { findNavController().navigate(it.navDirections) }
    }

    companion object {
        /**
         * Argument keys shared with both child pages, which read their ids through them.
         */
        const val KEY_PAGER_ID = "pager_id"
        const val KEY_ARTICLE_ID = "article_id"
        private const val KEY_LINK_OPENED = "link_opened"

        fun arguments(pagerId: String, articleId: String) = bundleOf(KEY_PAGER_ID to pagerId, KEY_ARTICLE_ID to articleId)
    }
}
