/*
 * View that opens a URL in a given package and holds a presenter.
 */
package uk.co.quarator.authtoolkit.tabhost.interfaces

public interface FederatedAuthView {
    public fun launchCustomTab(urlString: String, packageName: String)
    public fun setPresenter(presenter: FederatedAuthPresenter)
    public fun dismiss()
    public fun clearPresenter()
}
