/*
 * Shows a web page in a child fragment under a toolbar with back and share actions, and reacts to
 * messages from its children. NavigateMessage links either open an external browser or go through
 * the navigation controller. UpdateShareProviderPayload messages record the title and address that
 * sharing sends. Each view creation loads the url argument unless that page's child already
 * exists.
 */
package uk.co.quarator.chrysalis.webbrowser.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import javax.inject.Named
import uk.co.quarator.chrysalis.core.consume
import uk.co.quarator.chrysalis.core.messaging.FragmentMessageReceiver
import uk.co.quarator.chrysalis.core.messaging.MessageHandlingFragment
import uk.co.quarator.chrysalis.core.messaging.NavigateMessage
import uk.co.quarator.chrysalis.core.messaging.UpdateShareProviderPayload
import uk.co.quarator.chrysalis.core.navigation.WebViewNavigator
import uk.co.quarator.chrysalis.core.setBackNavigation
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.webbrowser.R
import uk.co.quarator.chrysalis.webbrowser.databinding.WebviewBrowserBinding
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewFragment
import uk.co.quarator.nswapps.corearch.DaggerViewModelFactoryProvider
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareIntentCreator
import uk.co.quarator.rubik.content.presentation.WebPresentation

class WebBrowserFragment @Inject constructor(
  @param:Named("Web Browser") override val viewModelFactory: ViewModelFactory,
  private val navigator: WebViewNavigator
) : Fragment(), MessageHandlingFragment, DaggerViewModelFactoryProvider {
  /**
   * Dispatches child messages by type to the handlers registered in init.
   */
  override val messageReceiver = FragmentMessageReceiver(this)

  private var binding: WebviewBrowserBinding? = null

  /**
   * Last page reported by a share update; it stays null until one arrives, so sharing does nothing
   * before then.
   */
  private var shareItem: ShareableItem? = null

  init {
    messageReceiver.setReceiverFor<NavigateMessage> {
      handleNavigate(it)
    }
    messageReceiver.setReceiverFor<UpdateShareProviderPayload> {
      handleShareUpdate(it)
    }
  }

  private fun handleNavigate(message: NavigateMessage) {
    val presentation = message.link.destination?.presentation
    // Only web presentations flagged external leave the app; every other link, including one with
    // no destination, goes to the navigator.
    if (presentation is WebPresentation && presentation.isExternal) {
      val externalBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(message.link.destination?.uri))
      requireActivity().startActivity(externalBrowser)
    } else {
      // Tells the navigator whether the host activity is something other than WebBrowserActivity.
      val notWebBrowserActivity = requireActivity() !is WebBrowserActivity
      // When no directions resolve, the message is dropped without navigating.
      navigator.resolvedLinkDirections(message.link, notWebBrowserActivity)?.navDirections?.let { directions ->
        findNavController().navigate(directions)
      }
    }
  }

  private fun handleShareUpdate(message: UpdateShareProviderPayload) {
    shareItem = ShareableItem(message.title, message.url)
  }

  // Binding that is only valid between onCreateView and onDestroyView.
  private fun requireBinding(): WebviewBrowserBinding = binding!!

  /**
   * Sets up the toolbar with a backpress and menu button.
   */
  private fun setupToolbar() {
    requireBinding().webBrowserToolbar.setBackNavigation {
      activity?.onBackPressedDispatcher?.onBackPressed()
    }
    requireBinding().webBrowserToolbar.inflateMenu(R.menu.menu_web_browser)
    requireBinding().webBrowserToolbar.setOnMenuItemClickListener { onMenuItemSelected(it) }
  }

  private fun onMenuItemSelected(item: MenuItem?): Boolean {
    when (item?.itemId) {
      // Only the share action is handled; other items fall through.
      R.id.action_share -> consume { shareArticle() }
    }
    return false
  }

  /**
   * Loads the [WebViewFragment] fragment to display the web page in the fragment container.
   * If the arguments do not contain a url to load, then an exception is thrown.
   */
  private fun loadInitialUrl() {
    // A missing url argument throws a plain Throwable rather than showing an empty page.
    showWebPage(requireArguments().getString(URL_ARGUMENT_KEY) ?: throw Throwable("WebBrowser fragment has no content - must be created with a url argument"))
  }

  fun shareArticle() {
    shareItem?.let { share ->
      startActivity(
        ShareIntentCreator.articleShareIntent(
          requireActivity(),
          share.shareTitle,
          share.shareUrl
        )
      )
    }
  }

  fun showChildFragment(
    contentId: String,
    tag: String,
    forceReload: Boolean = false,
    creator: (contentId: String) -> Fragment
  ) {
    // Skips when state is saved or the fragment is detached, since commitNow would throw then.
    if (isStateSaved || !isAdded) return

    // For example, tag "WebView" and content "page1" give "WebView-page1", so each address gets
    // its own slot.
    val fragmentTag = "$tag-$contentId"
    val currentFragment = childFragmentManager.findFragmentByTag(fragmentTag)
    // An existing child with that tag is kept unless forceReload is set, so recreating the view
    // does not reload the page.
    if (currentFragment != null && !forceReload) return

    childFragmentManager.beginTransaction().run {
      val fragment = creator(contentId)
      replace(R.id.container, fragment, fragmentTag)
      // Commits synchronously, so the child is in place when this returns.
      commitNow()
    }
  }

  fun showWebPage(url: String) {
    showChildFragment(url, WEBVIEW_FRAGMENT_TAG) { createWebViewFragment(url) }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment framework adds the returned view itself.
    binding = WebviewBrowserBinding.inflate(inflater, container, false)
    return requireBinding().root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the destroyed view; requireBinding throws after this until the next onCreateView.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Needs the binding, which exists only from here until onDestroyView.
    setupToolbar()

    loadInitialUrl()
  }

  fun createWebViewFragment(url: String): Fragment = WebViewFragment.newInstance(url)

  data class ShareableItem(val shareTitle: String, val shareUrl: String)

  companion object {
    private const val WEBVIEW_FRAGMENT_TAG = "WebView"
    const val URL_ARGUMENT_KEY = "url"
  }
}
