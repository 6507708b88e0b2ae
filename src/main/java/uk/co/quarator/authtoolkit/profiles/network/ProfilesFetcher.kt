/*
 * Starts a profiles fetch that reports to the given listener and returns its FetchTask.
 */
package uk.co.quarator.authtoolkit.profiles.network

internal interface ProfilesFetcher {

    fun fetchProfiles(profilesFetchListener: RemoteProfilesFetcher.ProfilesFetchListener): RemoteProfilesFetcher.FetchTask

}
