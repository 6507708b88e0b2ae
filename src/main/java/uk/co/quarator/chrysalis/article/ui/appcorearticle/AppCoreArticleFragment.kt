/*
 * Shows one article page through the AppCore Compose renderer. It reads the pager and article ids
 * from its arguments and asks the view model to fetch. It mirrors the view model's state and
 * tracker LiveData into UI state and analytics, and it hands every renderer event back to the view
 * model. Optimizely page views are sent on resume, and the ChartBeat view is left on pause.
 */
package uk.co.quarator.chrysalis.article.ui.appcorearticle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import javax.inject.Named
import uk.co.quarator.appcore.renderer.integrations.ui.AppCoreScreen
import uk.co.quarator.appcore.renderer.component.copyright.CopyrightPlugin
import uk.co.quarator.appcore.renderer.component.copyright.datatypes.CopyrightData
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.internal.theme.newsTheme
import uk.co.quarator.chrysalis.article.databinding.FragmentAppcoreArticleBinding
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory

/**
 * Draws an article through the AppCore (Compose) renderer.
 */
class AppCoreArticleFragment @Inject constructor(
    @Named("Article") private val viewModelFactory: ViewModelFactory
) : Fragment() {
    /**
     * Scoped to this fragment, so the view model and the data it fetched outlive configuration
     * changes.
     */
    private val viewModel: AppCoreArticleViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAppcoreArticleBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentAppcoreArticleBinding.bind(view)
        // Both ids are required: ArticleNativeOrWebFragment.arguments() supplies them, and a
        // missing one throws here. The article id fills both of the last two parameters of
        // getDataFromService.
        val articleId = requireArguments().getString(ArticleNativeOrWebFragment.KEY_ARTICLE_ID)!!
        viewModel.getDataFromService(requireArguments().getString(ArticleNativeOrWebFragment.KEY_PAGER_ID)!!, articleId, articleId)
        // Observers bound to viewLifecycleOwner stop with the view, so a recreated view adds fresh
        // observers without duplicates.
        viewModel.state.observe(viewLifecycleOwner) { viewModel.updateUIState(it, requireContext()) }
        // Each tracker value the view model publishes counts as one content view and one ChartBeat
        // view.
        viewModel.topLevelTrackers.observe(viewLifecycleOwner) {
            viewModel.onContentViewed(it)
            viewModel.trackChartBeatView(requireContext(), it)
        }
        // Only articles made wholly of copyright items take this route (AppCoreSupportedComponentService).
        val renderer = AppCoreRendererImpl.Builder().withTheme(newsTheme()).withEventHandler { viewModel.onEvent(it) }
            .apply { pluginMap[CopyrightData::class] = CopyrightPlugin() }.build()
        binding.composeScreenContainer.setContent {
            renderer.theme.Apply { AppCoreScreen(viewModel, renderer) }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackOptimizelyPageViewEvent()
    }

    override fun onPause() {
        super.onPause()
        viewModel.trackChartBeatLeaveView()
    }
}
