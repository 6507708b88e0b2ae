/*
 * Tracks subtitle availability and the stored user choice, driven by three bus events: an
 * availability change re-announces status to listeners, each load announces the stored choice as
 * the initial state, and each media resolution records the subtitles URL and re-announces it.
 * subtitlesOn and subtitlesOff write the choice, announce it on the bus and tell status listeners
 * only while subtitles are available. A listener hears the current state as soon as it is added.
 */
package uk.co.quarator.smpan.subtitles

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.SubtitlesAvailability
import uk.co.quarator.smpan.domainEvents.InitialSubtitleStateEvent
import uk.co.quarator.smpan.domainEvents.SubtitleOff
import uk.co.quarator.smpan.domainEvents.SubtitleOn
import uk.co.quarator.smpan.media.resolution.LoadInvokedEvent
import uk.co.quarator.smpan.media.resolution.MediaResolvedEvent
import uk.co.quarator.smpan.preferences.SubtitlesSettingsRepository

/**
 * Keeps the user's subtitle choice and tells the listeners whether subtitles are available for the
 * item and whether they are on. The choice outlives the item: it is kept in the repository.
 */
class SubtitleDelegate(private val subtitlesSettingsRepository: SubtitlesSettingsRepository, private val eventBus: EventBus) {
    /**
     * Linked sets keep listeners in the order added and drop duplicates; each announcement
     * iterates over a copy, so a listener may add or remove listeners inside its callback.
     */
    private val statusListeners = LinkedHashSet<SMPObservable.SubtitlesStatusListener>()
    private val urlListeners = LinkedHashSet<SMPObservable.SubtitlesUrlListener>()
    private var available = false
    private var subtitlesUrl: String? = null

    private val availabilityConsumer = EventBus.Consumer<SubtitlesAvailability> { availability ->
        available = availability.areSubtitlesAvailable
        statusListeners.toList().forEach { announceStatusTo(it) }
    }
    private val loadConsumer = EventBus.Consumer<LoadInvokedEvent> {
        eventBus.announce(InitialSubtitleStateEvent(subtitlesSettingsRepository.isUserRequestingSubtitles))
    }
    /**
     * An empty URL is stored as null, so listeners hear subtitlesUrlUnavailable for both a missing
     * and an empty URL.
     */
    private val resolvedConsumer = EventBus.Consumer<MediaResolvedEvent> { event ->
        subtitlesUrl = event.activeConnection.resolvedContentUrl?.subTitleUrl()?.takeIf { it.isNotEmpty() }
        urlListeners.toList().forEach { announceUrlTo(it) }
    }

    /**
     * Must stay below the consumer properties, because Kotlin runs property initialisers and init
     * blocks in textual order.
     */
    init {
        eventBus.register(SubtitlesAvailability::class.java, availabilityConsumer)
        eventBus.register(LoadInvokedEvent::class.java, loadConsumer)
        eventBus.register(MediaResolvedEvent::class.java, resolvedConsumer)
    }

    private fun announceStatusTo(listener: SMPObservable.SubtitlesStatusListener) {
        // Unavailable gives one call only; available gives subtitlesAreAvailable, then on or off
        // from the stored choice, so the listener gets two calls.
        if (!available) {
            listener.subtitlesAreUnavailable()
            return
        }
        listener.subtitlesAreAvailable()
        if (subtitlesSettingsRepository.isUserRequestingSubtitles) listener.subtitlesAreOn() else listener.subtitlesAreOff()
    }

    private fun announceUrlTo(listener: SMPObservable.SubtitlesUrlListener) {
        subtitlesUrl?.let { listener.subtitlesUrlAvailable(it) } ?: listener.subtitlesUrlUnavailable()
    }

    fun subtitlesOn() {
        subtitlesSettingsRepository.setUserIsRequestingSubtitles(true)
        eventBus.announce(SubtitleOn())
        // The choice is stored and announced even while subtitles are unavailable, so a later
        // announcement that finds them available reports it.
        if (available) statusListeners.toList().forEach { it.subtitlesAreOn() }
    }

    fun subtitlesOff() {
        subtitlesSettingsRepository.setUserIsRequestingSubtitles(false)
        eventBus.announce(SubtitleOff())
        if (available) statusListeners.toList().forEach { it.subtitlesAreOff() }
    }

    fun addSubtitlesStatusListener(listener: SMPObservable.SubtitlesStatusListener) {
        statusListeners.add(listener)
        announceStatusTo(listener)
    }

    fun removeSubtitlesStatusListener(listener: SMPObservable.SubtitlesStatusListener) {
        statusListeners.remove(listener)
    }

    fun addSubtitlesUrlListener(listener: SMPObservable.SubtitlesUrlListener) {
        urlListeners.add(listener)
        announceUrlTo(listener)
    }

    fun removeSubtitlesUrlListener(listener: SMPObservable.SubtitlesUrlListener) {
        urlListeners.remove(listener)
    }
}
