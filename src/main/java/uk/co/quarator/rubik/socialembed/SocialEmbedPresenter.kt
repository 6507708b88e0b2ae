/*
 * Turns a view model into view calls in a fixed order. First it wires the error view and the
 * preview click, then it shows the loader. Finally it shows the preview and loads the HTML, or it
 * shows the error when embedHtml is null.
 */
package uk.co.quarator.rubik.socialembed

// region Functions
class SocialEmbedPresenter(private val view: SocialEmbedView) {

    fun render(socialEmbedViewModel: SocialEmbedViewModel) {

        socialEmbedViewModel.run {
            view.setupErrorView(errorText, url)
            view.setPreviewImageLink(url)
            view.showLoader()
            embedHtml?.let { displayEmbed(url, it) } ?: handleNoEmbedHtml()
        }
    }

    private fun displayEmbed(url: String, embedHtml: String) {
        view.showPreview(url)
        view.loadSocialEmbed(url, embedHtml)
    }

    private fun handleNoEmbedHtml() {
        view.showError()
    }

    fun cancel() {
        view.cancelLoad()
    }
    // endregion
}
