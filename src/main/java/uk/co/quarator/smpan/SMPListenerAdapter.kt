/*
 * Registers four consumers on the event bus when constructed and fans each event out to its own
 * listener set. A state transition first updates currentState, then notifies listeners of the
 * state being left, then listeners of the state entered. currentState and lastMetadata let some
 * add methods replay the present situation to a late listener at once. Every notification loop
 * works over a copy of its set, so a listener may add or remove listeners during its callback
 * without breaking the iteration.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.playercontroller.media.VideoMediaEncodingMetadata

/**
 * Turns the player's bus events into SMPObservable callbacks. State listeners hear each state
 * change; a listener added while its state is current hears it at once, as does a metadata
 * listener added after metadata has arrived. Removing a listener that was never added (an
 * observable that wraps listeners passes null for it) removes nothing.
 */
internal class SMPListenerAdapter(eventBus: EventBus) {
    /**
     * Each set keeps listeners in the order they were added and ignores a duplicate, whose add
     * returns false and so triggers no second replay.
     */
    private val loading = LinkedHashSet<SMPObservable.PlayerState.Loading>()
    private val playing = LinkedHashSet<SMPObservable.PlayerState.Playing>()
    private val paused = LinkedHashSet<SMPObservable.PlayerState.Paused>()
    private val stopped = LinkedHashSet<SMPObservable.PlayerState.Stopped>()
    private val ended = LinkedHashSet<SMPObservable.PlayerState.Ended>()
    private val unprepared = LinkedHashSet<SMPObservable.PlayerState.Unprepared>()
    private val error = LinkedHashSet<SMPObservable.PlayerState.Error>()
    private val metadata = LinkedHashSet<SMPObservable.MetadataListener>()
    private val progress = LinkedHashSet<SMPObservable.ProgressListener>()
    private val mediaEncoding = LinkedHashSet<SMPObservable.MediaEncodingListener>()
    /**
     * Null until the first real state change arrives, so listeners added before then get no
     * replay.
     */
    private var currentState: State? = null
    private var lastMetadata: MediaMetadata? = null

    private val transitionConsumer = EventBus.Consumer<StateTransitionEvent> { event ->
        if (!event.isStateChange()) return@Consumer
        // Set before any callback runs. A listener added inside a callback is replayed the new
        // state by its add method, and it is absent from the copy being iterated, so it hears that
        // state once, not twice.
        currentState = event.state
        leave(event.previousState)
        enter(event.state)
    }
    private val progressConsumer = EventBus.Consumer<MediaProgressEvent> { event ->
        progress.toList().forEach { it.progress(event.mediaProgress) }
    }
    private val metadataConsumer = EventBus.Consumer<MediaMetadata> { event ->
        lastMetadata = event
        metadata.toList().forEach { it.mediaUpdated(event) }
    }
    private val encodingConsumer = EventBus.Consumer<VideoMediaEncodingMetadata> { event ->
        mediaEncoding.toList().forEach { it.mediaEncodingUpdated(event) }
    }

    init {
        eventBus.register(StateTransitionEvent::class.java, transitionConsumer)
        eventBus.register(MediaProgressEvent::class.java, progressConsumer)
        eventBus.register(MediaMetadata::class.java, metadataConsumer)
        eventBus.register(VideoMediaEncodingMetadata::class.java, encodingConsumer)
    }

    /**
     * Preparing, buffering and retrying all count as loading; a null state does not.
     */
    private fun isLoading(state: State?) = state is StatePreparing || state is StateBuffering || state is StateRetrying

    private fun leave(state: State) {
        // Only loading, playing and error listeners are told when their state is left; leaving any
        // other state notifies no one.
        if (isLoading(state)) loading.toList().forEach { it.leavingLoading() }
        if (state is StatePlaying) playing.toList().forEach { it.leavingPlaying() }
        if (state is StateError) error.toList().forEach { it.leavingError() }
    }

    private fun enter(state: State) {
        when {
            isLoading(state) -> loading.toList().forEach { it.loading() }
            state is StatePlaying -> playing.toList().forEach { it.playing() }
            // Four states count as paused, so a prepared player that has never played still calls
            // paused().
            state is StatePaused || state is StatePrepared || state is StateRetryingPaused || state is StateRetryingPrepared ->
                paused.toList().forEach { it.paused() }
            // Stopped listeners fire on entering the stopping state.
            state is StateStopping -> stopped.toList().forEach { it.stopped() }
            state is StateEnded -> ended.toList().forEach { it.ended() }
            state is StateUnprepared -> unprepared.toList().forEach { it.idle() }
            state is StateError -> error.toList().forEach { it.error(state.smpError) }
        }
    }

    fun addLoadingListener(listener: SMPObservable.PlayerState.Loading) {
        // Replays only when the listener is new and the player is in one of the three loading
        // states.
        if (loading.add(listener) && isLoading(currentState)) listener.loading()
    }

    fun addPlayStateChangeListener(listener: SMPObservable.PlayerState.Playing) {
        if (playing.add(listener) && currentState is StatePlaying) listener.playing()
    }

    fun addPauseStateChangeListener(listener: SMPObservable.PlayerState.Paused) {
        val state = currentState
        if (paused.add(listener) && (state is StatePaused || state is StatePrepared || state is StateRetryingPaused || state is StateRetryingPrepared)) listener.paused()
    }

    fun addStoppedListener(listener: SMPObservable.PlayerState.Stopped) {
        // Stopped, ended, unprepared, progress and encoding listeners get no replay; they hear
        // only the next matching event.
        stopped.add(listener)
    }

    fun addEndedListener(listener: SMPObservable.PlayerState.Ended) {
        ended.add(listener)
    }

    fun addUnpreparedListener(listener: SMPObservable.PlayerState.Unprepared) {
        unprepared.add(listener)
    }

    fun addErrorStateListener(listener: SMPObservable.PlayerState.Error) {
        val state = currentState
        if (error.add(listener) && state is StateError) listener.error(state.smpError)
    }

    fun addMetadataListener(listener: SMPObservable.MetadataListener) {
        val last = lastMetadata
        // A newly added listener receives the last metadata at once, if any has arrived.
        if (metadata.add(listener) && last != null) listener.mediaUpdated(last)
    }

    fun addProgressListener(listener: SMPObservable.ProgressListener) {
        progress.add(listener)
    }

    fun addMediaEncodingListener(listener: SMPObservable.MediaEncodingListener) {
        mediaEncoding.add(listener)
    }

    /**
     * Each remove returns whether the set changed; a null or unknown listener returns false and
     * changes nothing.
     */
    fun removeLoadingListener(listener: SMPObservable.PlayerState.Loading?) = loading.remove(listener)
    fun removePlayingStateListener(listener: SMPObservable.PlayerState.Playing?) = playing.remove(listener)
    fun removePausedStateListener(listener: SMPObservable.PlayerState.Paused?) = paused.remove(listener)
    fun removeStoppedListener(listener: SMPObservable.PlayerState.Stopped?) = stopped.remove(listener)
    fun removeEndedListener(listener: SMPObservable.PlayerState.Ended?) = ended.remove(listener)
    fun removeUnpreparedListener(listener: SMPObservable.PlayerState.Unprepared?) = unprepared.remove(listener)
    fun removeErrorStateListener(listener: SMPObservable.PlayerState.Error?) = error.remove(listener)
    fun removeMetadataListener(listener: SMPObservable.MetadataListener?) = metadata.remove(listener)
    fun removeProgressListener(listener: SMPObservable.ProgressListener?) = progress.remove(listener)
    fun removeMediaEncodingListener(listener: SMPObservable.MediaEncodingListener?) = mediaEncoding.remove(listener)
}
