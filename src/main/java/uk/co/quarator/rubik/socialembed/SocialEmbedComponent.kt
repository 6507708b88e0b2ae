/*
 * Shows one social-media embed in a cell: the layout inflates its binding, wraps it in a private
 * view implementation and hands that to a presenter, which render and unbind call into. While the
 * embed HTML loads, a bitmap captured by Glide from an earlier successful load of the same link
 * covers the web view, and a per-link height cache sets the web view's height in advance. The
 * click listener and height cache are held by the view implementation and read when a load starts
 * or finishes, so they should be set before render.
 */
package uk.co.quarator.rubik.socialembed

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.cell.socialembed.R
import uk.co.quarator.rubik.plugin.cell.socialembed.databinding.ViewSocialembedBinding
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.socialembed.util.SocialEmbedHeightCache

class SocialEmbedComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.socialEmbedTheme
) : ConstraintLayout(context, attrs, defStyleAttr), Component<SocialEmbedViewModel> {

    // region Variables
    private val binding =
        ViewSocialembedBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Kotlin initializes properties in declaration order, so the binding exists before this wraps
     * it, and this exists before the presenter receives it.
     */
    private val socialEmbedView = SocialEmbedViewImpl(binding)
    private val presenter: SocialEmbedPresenter = SocialEmbedPresenter(socialEmbedView)
    // endregion

    // region Properties
    fun interface NotifyLinkClicked {
        fun onLinkClicked(click: PluginItemEvent.ItemClickEvent)

        companion object {
            // The default listener, so clicks that come before notifyLinkClicked is called are
            // dropped with no null check.
            val NO_OP = NotifyLinkClicked { }
        }
    }

    fun notifyLinkClicked(listener: NotifyLinkClicked) {
        socialEmbedView.notifyLinkClicked(listener)
    }

    /**
     * Updates the cache that holds a dictionary of links and heights.
     * The height is used to more accurately set the height of the webView
     * while it is being loaded.
     */
    fun socialEmbedHeightCache(socialEmbedHeightCache: SocialEmbedHeightCache) {
        socialEmbedView.socialEmbedHeightCache(socialEmbedHeightCache)
    }

    /**
     * Clears the preview image, stops the web view loading, hides it and resets its height, so the
     * next render starts from an empty state.
     */
    fun unbind() {
        presenter.cancel()
    }

    override fun render(viewModel: SocialEmbedViewModel) {
        presenter.render(viewModel)
    }
    // endregion

    // region Functions
    private class SocialEmbedViewImpl(private val binding: ViewSocialembedBinding) : SocialEmbedView {

        private var listener: NotifyLinkClicked = NotifyLinkClicked.NO_OP
        private var heightCache: SocialEmbedHeightCache? = null

        fun notifyLinkClicked(listener: NotifyLinkClicked) {
            this.listener = listener
        }

        fun socialEmbedHeightCache(heightCache: SocialEmbedHeightCache?) {
            this.heightCache = heightCache
        }

        override fun setPreviewImageLink(url: String) {
            binding.previewImage.setOnClickListener { notifyClick(url) }
        }

        override fun setupErrorView(errorText: String, url: String) {
            binding.loadingView.setupErrorView(
                errorText,
                {
                    notifyClick(url)
                }
            )
        }

        override fun showError() = binding.loadingView.showError()

        override fun showLoader() = binding.loadingView.showLoading()

        /**
         * With onlyRetrieveFromCache, Glide makes no new capture here; an image appears only if
         * preloadUrl stored one for this url after an earlier successful load.
         */
        override fun showPreview(url: String) {
            binding.webview.buildCaptureRequest(url)
                .onlyRetrieveFromCache(true)
                .into(binding.previewImage)
            binding.previewImage.visibility = View.VISIBLE
        }

        /**
         * The height cache and capture cache are both keyed by the url, so a later load of the
         * same link can reuse its height and preview image.
         */
        override fun loadSocialEmbed(url: String, embedHtml: String) {
            val key = SocialEmbedKey(url)

            binding.webview.run {

                setOnUrlClicked { notifyClick(it) }

                loadHtml(
                    embedHtml,
                    loadSuccessCallback = {
                        revealWebView()
                        applyHeightCache(key)
                        preloadUrl(url)
                    },
                    loadErrorCallback = { showError() }
                )

                // Uses the cached height, or WRAP_CONTENT when no cache is set or the link has no
                // entry; if layoutParams is null, nothing is applied.
                layoutParams?.height = cachedHeight(key)

                setBackgroundColor(Color.TRANSPARENT)
            }
        }

        override fun cancelLoad() {
            clearPreview()
            resetWebView()
        }

        private fun cachedHeight(key: SocialEmbedKey): Int =
            heightCache?.get(key) ?: ViewGroup.LayoutParams.WRAP_CONTENT

        /**
         * The preview image stays visible for WEB_VIEW_REVEAL_DELAY_MS, which is 100 ms, after the
         * web view is made visible.
         */
        private fun revealWebView() {
            binding.previewImage.postDelayed(
                { binding.previewImage.visibility = View.GONE },
                WEB_VIEW_REVEAL_DELAY_MS
            )
            binding.loadingView.hide()
            binding.webview.visibility = View.VISIBLE
        }

        private fun preloadUrl(url: String) = preloadCapture(binding.webview, url)

        private fun preloadCapture(view: View, key: String) {
            view.buildCaptureRequest(key).preload()
        }

        /**
         * Clears through the application-context request manager, the same one buildCaptureRequest
         * uses.
         */
        private fun clearPreview() = Glide.with(appContext).clear(binding.previewImage)

        private fun resetWebView() {
            binding.webview.run {
                cancelLoading()
                visibility = View.GONE
                layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        private val appContext: Context
            get() = binding.root.context.applicationContext

        private fun notifyClick(url: String) = listener.onLinkClicked(url.toClickEvent())

        /**
         * Does nothing when no cache is set; cacheMeasuredHeight stores a height only for a key
         * not yet cached.
         */
        private fun applyHeightCache(key: SocialEmbedKey) {
            heightCache?.let { cache ->
                binding.webview.cacheMeasuredHeight(key, cache)
            }
        }
    }
    // endregion

    companion object {
        private const val WEB_VIEW_REVEAL_DELAY_MS = 100L
    }
}
