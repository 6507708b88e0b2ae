package uk.co.quarator.authtoolkit.tabhost.interfaces

/**
 * Opens a Custom Tab in the browser app identified by its package name.
 */
public interface CustomTabManager {

    /**
     * Launches the referenced Custom Tab with the provider given
     *
     * @param packageName of a browser application that supports custom tabs
      */
    fun launchCustomTab(packageName: String)
}
