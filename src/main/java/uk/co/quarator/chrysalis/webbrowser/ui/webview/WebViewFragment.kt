/*
 * Hosts one web page. The fragment builds a WebViewViewController from its view, a view model and
 * two injected services, then passes resume, pause and view destruction on to it. Injection
 * happens at attach, so both lateinit fields are set before onViewCreated reads them. The URL
 * travels in the arguments bundle that newInstance sets.
 */
package uk.co.quarator.chrysalis.webbrowser.ui.webview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.core.messaging.FragmentMessageReceiver
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchAuditFlagService
import uk.co.quarator.chrysalis.webbrowser.databinding.FragmentWebViewBinding
import uk.co.quarator.chrysalis.webbrowser.di.DaggerWebViewComponent
import uk.co.quarator.nswapps.corearch.DaggerViewModelFactoryProvider

/**
 * Shows one web page. Its view model comes from the parent fragment's factory, and its messages
 * (navigate, share) go up to the parent fragment.
 */
class WebViewFragment : Fragment() {
    @Inject
    lateinit var searchAuditFlagService: SearchAuditFlagService

    @Inject
    lateinit var chartBeat: ChartBeat

    private var controller: WebViewViewController? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds a fresh component on every attach and binds the PERSISTENT bottom-nav context
        // into it.
        DaggerWebViewComponent.factory().create(provideCoreComponent(context), BottomNavContext.PERSISTENT).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentWebViewBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException unless the parent fragment implements
        // DaggerViewModelFactoryProvider, and IllegalStateException if there is no parent
        // fragment.
        val factory = (requireParentFragment() as DaggerViewModelFactoryProvider).viewModelFactory
        // The view model is keyed to this fragment but built by the parent's factory, so it
        // outlives view recreation. A missing URL argument reaches initialise as an empty string.
        controller = WebViewViewController(
            WebViewViewImpl(FragmentWebViewBinding.bind(view), this),
            ViewModelProvider(this, factory)[WebViewViewModel::class.java],
            FragmentMessageReceiver(this),
            chartBeat,
            searchAuditFlagService
        ).also { it.initialise(requireArguments().getString(URL_KEY).orEmpty()) }
    }

    override fun onResume() {
        super.onResume()
        controller?.onResume()
    }

    override fun onPause() {
        controller?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        controller?.onDestroy()
        // Dropping the controller turns later lifecycle calls into no-ops until a new view creates
        // another one.
        controller = null
        super.onDestroyView()
    }

    companion object {
        private const val URL_KEY = "url"

        fun newInstance(url: String) = WebViewFragment().apply { arguments = bundleOf(URL_KEY to url) }
    }
}
