/*
 * Builds heartbeat snapshots of playback for monitoring, in initial, recurring, stop, error, ended
 * and play-success forms. Event bus consumers registered in init, plus a progress listener on the
 * player, copy the latest metadata, connection, bitrates and progress into fields, and the make
 * methods read those fields into a heartbeat object. Two buffering counters run side by side: the
 * main one feeds most heartbeats, and the stop one feeds only the stop heartbeat. The lateinit
 * metadata fields mean any make call before ComponentMetadata and MediaMetadata have been
 * published throws.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion
import uk.co.quarator.smpan.avmonitoring.buffering.BufferingCounterForStop
import uk.co.quarator.smpan.avmonitoring.buffering.ClockBasedBufferingCounterDelegate
import uk.co.quarator.smpan.avmonitoring.buffering.SimpleBufferingCounter
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent
import uk.co.quarator.smpan.domainEvents.PlaybackErrorHasOccurred
import uk.co.quarator.smpan.domainEvents.SeekInvoked
import uk.co.quarator.smpan.media.model.ComponentMetadata
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.media.model.ResolvedContentSupplier
import uk.co.quarator.smpan.media.model.ResolvedTransferFormat
import uk.co.quarator.smpan.media.resolution.CDNFailoverHasOccurredEvent
import uk.co.quarator.smpan.media.resolution.LoadInvokedEvent
import uk.co.quarator.smpan.media.resolution.MediaResolvedEvent
import uk.co.quarator.smpan.monitoring.Clock
import uk.co.quarator.smpan.playercontroller.media.AudioMediaEncodingMetadata
import uk.co.quarator.smpan.playercontroller.media.MediaBitrate
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.playercontroller.media.VideoMediaEncodingMetadata

@SMPKeep
class HeartbeatBuilder(smp: SMP, eventBus: EventBus, val clock: Clock) {

    /**
     * Set only by componentMetadataConsumer; read through the decoderLibraryName and
     * decoderLibraryVersion getters.
     */
    private lateinit var componentMetadata: ComponentMetadata

    /**
     * Null until a MediaResolvedEvent arrives, and cleared again by each LoadInvokedEvent.
     */
    private var contentSupplier: ResolvedContentSupplier? = null
    private lateinit var mediaMetadata: MediaMetadata
    private var transferFormat: ResolvedTransferFormat? = null
    private var mediaProgress: MediaProgress = MediaProgress.MediaProgressUnknown()
    private var videoMediaEncodingMetadata: VideoMediaEncodingMetadata =
        VideoMediaEncodingMetadata(MediaBitrate(0), 0f)
    private var audioMediaEncodingMetadata: AudioMediaEncodingMetadata =
        AudioMediaEncodingMetadata(MediaBitrate(0))
    /**
     * The main delegate holds the buffering event count and duration that the initial, recurring
     * and ended heartbeats report; bufferingCounter drives it from player events.
     */
    private var bufferingCounterDelegate = ClockBasedBufferingCounterDelegate(clock)
    private var bufferingCounter = SimpleBufferingCounter(bufferingCounterDelegate)
    private val bufferingCounterDelegateForStop =
        ClockBasedBufferingCounterDelegate(clock)
    /**
     * This counter uses its own delegate, so resets of the main delegate do not affect stop
     * figures. It is also registered for MediaProgressEvent in init.
     */
    private var bufferingCounterForStop =
        BufferingCounterForStop(bufferingCounterDelegateForStop)

    /**
     * Each state change goes to both counters, so they track buffering in parallel.
     */
    private var playerStateConsumer = EventBus.Consumer<StateTransitionEvent> { event ->
        bufferingCounter.changeState(event.state)
        bufferingCounterForStop.changeState(event.state)
    }

    private var seekInvokedConsumer = EventBus.Consumer<SeekInvoked> {
        bufferingCounter.seeking()
        bufferingCounterForStop.seeking()
    }

    /**
     * An error reaches the main counter as playbackError, while the stop counter receives the
     * seeking call.
     */
    private var playbackErrorConsumer = EventBus.Consumer<PlaybackErrorHasOccurred> {
        bufferingCounter.playbackError()
        bufferingCounterForStop.seeking()
    }

    /**
     * The !! throws if a null MediaMetadata is published.
     */
    private val mediaMetadataConsumer = EventBus.Consumer<MediaMetadata> { metadata ->
        mediaMetadata = metadata!!
    }

    private val mediaResolvedEventConsumer = EventBus.Consumer<MediaResolvedEvent> { event ->
        contentSupplier = event.activeConnection.contentSupplier
        transferFormat = event.activeConnection.transferFormat
    }

    /**
     * Clearing the connection on each load makes makeRecurringHeartbeat and makePlaySuccess return
     * null until the new media resolves.
     */
    private val loadingEventConsumer = EventBus.Consumer<LoadInvokedEvent> {
        contentSupplier = null
        transferFormat = null
    }

    /**
     * A failover replaces only the supplier; the transfer format from the last resolution stays.
     */
    private val cdnFailoverHasOccurredConsumer = EventBus.Consumer<CDNFailoverHasOccurredEvent> { event ->
        contentSupplier = event.activeConnection.contentSupplier
    }

    private val mediaEncodingMetadataConsumer = EventBus.Consumer<VideoMediaEncodingMetadata> { metadata ->
        videoMediaEncodingMetadata = metadata!!
    }

    private val audioMediaEncodingMetadataConsumer = EventBus.Consumer<AudioMediaEncodingMetadata> { metadata ->
        audioMediaEncodingMetadata = metadata!!
    }

    private val componentMetadataConsumer = EventBus.Consumer<ComponentMetadata> { metadata ->
        componentMetadata = metadata!!
    }

    private val decoderLibraryName: DecoderLibraryName
        get() = componentMetadata.decoderLibraryName

    private val decoderLibraryVersion: DecoderLibraryVersion
        get() = componentMetadata.decoderLibraryVersion

    /**
     * Both bitrates start at 0, so the total is 0 until an encoding event arrives. For example,
     * audio 128000 plus video 1500000 gives 1628000, and with only an audio event the total equals
     * the audio bitrate.
     */
    private val totalBitrate: MediaBitrate
        get() = MediaBitrate(
            audioMediaEncodingMetadata.mediaBitrate().bitsPerSecond +
                    videoMediaEncodingMetadata.mediaBitrate().bitsPerSecond
        )

    init {
        eventBus.register(PlaybackErrorHasOccurred::class.java, playbackErrorConsumer)
        eventBus.register(SeekInvoked::class.java, seekInvokedConsumer)
        eventBus.register(ComponentMetadata::class.java, componentMetadataConsumer)
        eventBus.register(MediaMetadata::class.java, mediaMetadataConsumer)
        eventBus.register(MediaResolvedEvent::class.java, mediaResolvedEventConsumer)
        eventBus.register(CDNFailoverHasOccurredEvent::class.java, cdnFailoverHasOccurredConsumer)
        eventBus.register(VideoMediaEncodingMetadata::class.java, mediaEncodingMetadataConsumer)
        eventBus.register(AudioMediaEncodingMetadata::class.java, audioMediaEncodingMetadataConsumer)
        eventBus.register(LoadInvokedEvent::class.java, loadingEventConsumer)
        eventBus.register(StateTransitionEvent::class.java, playerStateConsumer)
        eventBus.register(MediaProgressEvent::class.java, bufferingCounterForStop)

        // Progress comes from the player's listener rather than the bus, and the !! throws on a
        // null update.
        smp.addProgressListener { mediaProgress = it!! }
    }

    /**
     * The supplier and format may be null here, unlike the recurring heartbeat. The main delegate
     * is reset after its figures are read, so the next heartbeat reports only buffering since this
     * one.
     */
    fun makeInitialHeartbeat(): Heartbeat {
        val initialHeartbeat = InitialHeartbeat(
            mediaMetadata.mediaContentIdentified,
            mediaMetadata.mediaAvType,
            mediaMetadata.mediaType,
            mediaProgress,
            contentSupplier,
            transferFormat,
            totalBitrate,
            decoderLibraryName,
            decoderLibraryVersion,
            bufferingCounterDelegate.bufferingEvents,
            bufferingCounterDelegate.bufferDuration,
            mediaMetadata.mediaSet
        )
        bufferingCounterDelegate.resetBuffering()
        return initialHeartbeat
    }

    /**
     * Returns null before the first resolution or after a load, and in that case does not reset
     * the buffering figures. They then carry over into the next heartbeat that is built.
     */
    fun makeRecurringHeartbeat(): Heartbeat? {
        val supplier = contentSupplier ?: return null
        val format = transferFormat ?: return null

        val recurringHeartbeat = RecurringHeartbeat(
            mediaMetadata.mediaContentIdentified,
            mediaMetadata.mediaAvType,
            mediaMetadata.mediaType,
            mediaProgress,
            supplier,
            format,
            totalBitrate,
            decoderLibraryName,
            decoderLibraryVersion,
            bufferingCounterDelegate.bufferingEvents,
            bufferingCounterDelegate.bufferDuration,
            mediaMetadata.mediaSet
        )
        bufferingCounterDelegate.resetBuffering()
        return recurringHeartbeat
    }

    fun makeStopHeartbeat(
        cachedSupplier: ResolvedContentSupplier?,
        cachedTransferFormat: ResolvedTransferFormat?
    ): Heartbeat {
        // Falls back to the cached values when the current connection is no longer known
        val supplier = contentSupplier ?: cachedSupplier
        val format = transferFormat ?: cachedTransferFormat

        // The stop delegate is not reset here. Consecutive stop heartbeats with no play success
        // between them report the same accumulating totals.
        return StopHeartbeat(
            mediaMetadata.mediaContentIdentified,
            mediaMetadata.mediaAvType,
            mediaMetadata.mediaType,
            mediaProgress,
            supplier,
            format,
            totalBitrate,
            decoderLibraryName,
            decoderLibraryVersion,
            mediaMetadata.mediaSet,
            bufferingCounterDelegateForStop.bufferingEvents,
            bufferingCounterDelegateForStop.bufferDuration
        )
    }

    /**
     * An error heartbeat carries no buffering figures and resets neither delegate.
     */
    fun makeErroredHeartbeat(): Heartbeat {
        return ErrorHeartbeat(
            mediaMetadata.mediaContentIdentified,
            mediaMetadata.mediaAvType,
            mediaMetadata.mediaType,
            mediaProgress,
            contentSupplier,
            transferFormat,
            totalBitrate,
            decoderLibraryName,
            decoderLibraryVersion,
            mediaMetadata.mediaSet
        )
    }

    fun makeEndedHeartbeat(): Heartbeat {
        // ending() is called before the delegate's figures are read, so whatever the counter
        // records on ending is included in this heartbeat; the delegate is not reset afterwards.
        bufferingCounter.ending()
        return EndedHeartbeat(
            mediaMetadata.mediaContentIdentified,
            mediaMetadata.mediaAvType,
            mediaMetadata.mediaType,
            mediaProgress,
            contentSupplier,
            transferFormat,
            totalBitrate,
            decoderLibraryName,
            decoderLibraryVersion,
            bufferingCounterDelegate.bufferingEvents,
            bufferingCounterDelegate.bufferDuration,
            mediaMetadata.mediaSet
        )
    }

    /**
     * Returns null, without any reset, when no connection is resolved.
     */
    fun makePlaySuccess(): Heartbeat? {
        val supplier = contentSupplier ?: return null
        val format = transferFormat ?: return null

        val playSuccess = PlaySuccess(
            mediaMetadata.mediaContentIdentified,
            mediaMetadata.mediaAvType,
            mediaMetadata.mediaType,
            mediaProgress,
            supplier,
            format,
            totalBitrate,
            decoderLibraryName,
            decoderLibraryVersion,
            mediaMetadata.mediaSet
        )
        bufferingCounterDelegate.resetBuffering()
        // Resetting the stop delegate here means a later stop heartbeat counts only buffering
        // since play success.
        bufferingCounterDelegateForStop.resetBuffering()
        return playSuccess
    }
}
