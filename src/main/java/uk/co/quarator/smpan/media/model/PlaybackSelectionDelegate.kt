/*
 * Holds the one play request in flight together with its connections and metadata, and each load
 * overwrites all three. Every asynchronous callback compares the request it captured with the
 * current one by identity and drops its result once a newer load has started. Playback errors
 * reach failover through the event bus consumer registered in init. Failover acts only after a
 * resolution has stored connections, and a successful failover resumes the state machine at the
 * position where the error occurred.
 */
package uk.co.quarator.smpan.media.model

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.Configuration
import uk.co.quarator.smpan.PlayerController
import uk.co.quarator.smpan.ResolvedContentConnection
import uk.co.quarator.smpan.StateActionError
import uk.co.quarator.smpan.domainEvents.PlaybackErrorHasOccurred
import uk.co.quarator.smpan.media.MetaDataFactory
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.media.resolution.AvailableCDNsExhaustedEvent
import uk.co.quarator.smpan.media.resolution.CDNFailoverAttemptStartedEvent
import uk.co.quarator.smpan.media.resolution.CDNFailoverHasOccurredEvent
import uk.co.quarator.smpan.media.resolution.ContentConnections
import uk.co.quarator.smpan.media.resolution.LoadInvokedEvent
import uk.co.quarator.smpan.media.resolution.MediaResolutionCallback
import uk.co.quarator.smpan.media.resolution.MediaResolvedEvent
import uk.co.quarator.smpan.media.resolution.MediaResolverErrorEvent
import uk.co.quarator.smpan.ui.fullscreen.AndroidUINavigationController

/**
 * Takes a play request from metadata to playback: announces what is loading, resolves the
 * identifier into connections and hands the first to the player (a play asked for meanwhile, whatever
 * the previous item's state, plays it once loaded). A playback error fails over to
 * the next connection; when none is left, or resolution fails, the player goes to its error state.
 */
class PlaybackSelectionDelegate(private val eventBus: EventBus,
                                private val navigationController: AndroidUINavigationController,
                                private val playerController: PlayerController,
                                private val configuration: Configuration) {
    /**
     * Null from the start of each load until its resolution succeeds; failover ignores errors
     * while it is null.
     */
    private var contentConnections: ContentConnections? = null
    private var currentMetadata: MediaMetadata? = null
    /**
     * Identity token for the current load. Callbacks compare it with !==, so even an equal request
     * from a later load counts as different.
     */
    private var request: PlayRequest? = null

    /**
     * Kept in a field so the same consumer instance stays registered for the delegate's lifetime.
     */
    private val playbackErrorConsumer = EventBus.Consumer<PlaybackErrorHasOccurred> { event -> failover(event) }

    init {
        eventBus.register(PlaybackErrorHasOccurred::class.java, playbackErrorConsumer)
    }

    fun load(playRequest: PlayRequest) {
        request = playRequest
        // Cleared so that a playback error from the previous item cannot fail over through the old
        // item's connections while the new one resolves.
        contentConnections = null
        playerController.setAutoplay(playRequest.autoplay)
        // Within this delegate, selecting is switched off only on resolution failure; the success
        // path leaves that to playerController.
        playerController.setSelecting(true)
        val metadata = MetaDataFactory.createFromPlayRequest(playRequest)
        currentMetadata = metadata
        // Metadata, component metadata and LoadInvokedEvent are announced before resolve starts,
        // so listeners learn of the new item even if resolution then fails.
        eventBus.announce(metadata)
        eventBus.announce(MetaDataFactory.createComponentMetadataFromPlayRequest(playRequest))
        eventBus.announce(LoadInvokedEvent(playRequest.mediaContentIdentifier, playRequest.mediaContentEpisodePid,
            playRequest.mediaAvType, playRequest.mediaType, playRequest.avStatsLabels, playRequest.autoplay, playRequest.mediaPosition))
        playRequest.mediaContentIdentifier.resolve(object : MediaResolutionCallback {
            override fun mediaResolutionSuccessful(contentConnections: ContentConnections) {
                if (request !== playRequest) return
                this@PlaybackSelectionDelegate.contentConnections = contentConnections
                // The connections are stored before the first one is requested, so a playback
                // error after loading can fail over; playback starts at the request's position.
                contentConnections.getConnection { connection: ResolvedContentConnection ->
                    eventBus.announce(MediaResolvedEvent(connection))
                    playerController.loadConnection(connection, playRequest.mediaPosition)
                }
            }

            override fun mediaResolutionFailure(error: SMPError) {
                if (request !== playRequest) return
                playerController.setSelecting(false)
                eventBus.announce(MediaResolverErrorEvent(error))
                // Whatever played before, an item that cannot be resolved puts the player in error.
                StateActionError(playerController, eventBus, error).invoke()
            }
        })
    }

    fun loadFullScreen(playRequest: PlayRequest) {
        load(playRequest)
        navigationController.switchToFullScreenOnly(playRequest.smpTheme)
    }

    fun updateMediaMetadata(mediaMetadataUpdate: MediaMetadataUpdate) {
        // Does nothing before the first load, when there is no metadata to update; otherwise the
        // updated copy replaces the current one and is announced.
        currentMetadata = currentMetadata?.updatedWith(mediaMetadataUpdate)?.also { eventBus.announce(it) }
    }

    private fun failover(event: PlaybackErrorHasOccurred) {
        // Errors that arrive before a successful resolution, or after a failed one, find no
        // connections and are ignored.
        val connections = contentConnections ?: return
        // Captured so that a load started while failover waits discards the outcome.
        val failedRequest = request
        eventBus.announce(CDNFailoverAttemptStartedEvent())
        connections.failover(event.cause, object : ContentConnections.FailoverCallback {
            override fun success(activeConnection: ResolvedContentConnection) {
                if (request !== failedRequest) return
                eventBus.announce(CDNFailoverHasOccurredEvent(activeConnection))
                // Sets the new connection before telling the state machine to fail over, resuming
                // at the position the error event reported.
                playerController.setConnection(activeConnection)
                playerController.fsm.failoverTo(event.mediaPosition)
            }

            override fun failure(failoverError: SMPError) {
                if (request !== failedRequest) return
                eventBus.announce(AvailableCDNsExhaustedEvent(failoverError))
                // Exhaustion goes straight to the state machine's error event, whereas resolution
                // failure goes through StateActionError.
                playerController.fsm.errorEvent(failoverError)
            }
        })
    }
}
