/*
 * The set of calls the presenter makes to show the loader, preview, embed and error, and to cancel
 * a load.
 */
package uk.co.quarator.rubik.socialembed

interface SocialEmbedView {

    fun loadSocialEmbed(url: String, embedHtml: String)
    fun showLoader()
    fun showError()
    fun showPreview(url: String)
    fun setupErrorView(errorText: String, url: String)
    fun cancelLoad()
    fun setPreviewImageLink(url: String)
}
