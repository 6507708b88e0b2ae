/*
 * Remembers how far each on-demand item was played and seeks back there when the same item is
 * loaded again. The metadata listener records the current item's content id. The progress listener
 * keeps saving or clearing that id's position in a map shared through the factory. The loading
 * listener reads the map once loading ends and issues a seek. The metadata and loading listeners
 * unregister themselves after their first use, so each plugin instance resumes at most once, and
 * only if metadata has set the id before loading is left.
 */
package uk.co.quarator.smpcontrib.resumeplugin

import uk.co.quarator.smpan.SMPCommandable
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow
import uk.co.quarator.smpan.ui.playoutwindow.PluginInitialisationContext

class ResumeAtLastPositionPlugin(private val commandable: SMPCommandable,
                                 private val observable: SMPObservable,
                                 private val playingItems: HashMap<String, MediaPosition>) : PlayoutWindow.Plugin{

    /**
     * Called on every progress update; does nothing until metadata has supplied an on-demand
     * content id.
     */
    private val progressListener = object : SMPObservable.ProgressListener {
        override fun progress(progress: MediaProgress) {
            mediaContentId?.let {
                val positionInMillis = progress.position.toMilliseconds()
                // Close enough to the end counts as completed, so the saved position is dropped
                if((positionInMillis + COMPLETED_DURATION_THRESHOLD_MS) > progress.endTimeInMilliseconds){
                    playingItems.remove(it)
                }
                else{
                    // A zero position is never stored, so a saved position is not overwritten when
                    // playback starts again from the beginning.
                    if(positionInMillis > 0)
                    {
                        playingItems[it] = progress.position
                    }
                }
            }
        }
    }

    private val metadataListener = object : SMPObservable.MetadataListener {
        override fun mediaUpdated(metadata: MediaMetadata?) {
            metadata?.let {
                // Non on-demand media sets the id to null, which stops both saving and resuming.
                mediaContentId = if(it.mediaType == MediaMetadata.MediaType.ONDEMAND) {
                    it.mediaContentIdentified.toString()
                }
                else{
                    null
                }

                // Only the first non-null metadata is used; a null update leaves the listener
                // registered.
                observable.removeMetadataListener(this)
            }
        }
    }

    private val loadingListener = object : SMPObservable.PlayerState.Loading {
        override fun leavingLoading() {
            val id = mediaContentId
            if (id != null) {
                val lastPlayingPosition = playingItems[id]
                if (lastPlayingPosition != null) {
                    commandable.seekTo(lastPlayingPosition)
                }
            }
            // Unregisters after its first call whether or not a seek happened.
            observable.removeLoadingListener(this)
        }

        override fun loading() {
        }
    }

    override fun attachPlugin() {
        observable.addProgressListener(progressListener)
        observable.addMetadataListener(metadataListener)
        observable.addLoadingListener(loadingListener)
    }

    override fun detachPlugin() {
        observable.removeProgressListener(progressListener)
        observable.removeMetadataListener(metadataListener)
        observable.removeLoadingListener(loadingListener)
    }

    /**
     * Written by the metadata listener and read by the progress and loading listeners; null means
     * nothing is saved or resumed.
     */
    var mediaContentId:String? = null

    class Factory : PlayoutWindow.PluginFactory{

        /**
         * One map per factory, handed to every plugin it creates, so saved positions outlive a
         * single plugin; it is a plain HashMap with no locking.
         */
        val playingItems = HashMap<String, MediaPosition>()

        override fun initialisePlugin(context: PluginInitialisationContext?): PlayoutWindow.Plugin {
             // A null context throws instead of returning a plugin.
             return context?.let {
                 ResumeAtLastPositionPlugin(it.smpCommandable,
                                            it.smpObservable,
                                            playingItems)
            } ?: throw RuntimeException("Plugin initialisation context was null")
        }

    }


    companion object {
        /**
         * Distance from the end, in milliseconds, within which playback counts as finished.
         */
        const val COMPLETED_DURATION_THRESHOLD_MS = 5000L
    }

}
