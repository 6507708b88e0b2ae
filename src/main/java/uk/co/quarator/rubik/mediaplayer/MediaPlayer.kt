/*
 * Contract for wiring a media item into a player through a shared SMPViewModel.
 */
package uk.co.quarator.rubik.mediaplayer

interface MediaPlayer {
    fun setUp(viewModel: SMPViewModel, mediaItem: MediaItem)
}
