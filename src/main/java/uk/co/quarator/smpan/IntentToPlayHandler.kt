/*
 * Turns each PlayIntent on the event bus into a commonAvReporting.trackIntentToPlay call. It
 * builds the call from the latest metadata given by the SMP listener and the latest
 * ComponentMetadata from the bus. Both are cached as they arrive, and each new value replaces the
 * old one.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.domainEvents.PlayIntent
import uk.co.quarator.smpan.media.model.ComponentMetadata
import uk.co.quarator.smpan.media.model.MediaMetadata

@SMPKeep
internal class IntentToPlayHandler(smp: SMP,
                                          commonAvReporting: CommonAvReporting,
                                          eventBus: EventBus) {

    /**
     * Both fields must have been received before a PlayIntent arrives; otherwise reading them in
     * the consumer throws an UninitializedPropertyAccessException.
     */
    private lateinit var metadata: MediaMetadata
    private lateinit var componentMetadata: ComponentMetadata
    private val componentMetadataConsumer: EventBus.Consumer<ComponentMetadata>
    private val consumer: EventBus.Consumer<PlayIntent>

    init {
        smp.addMetadataListener { metadata -> this@IntentToPlayHandler.metadata = metadata!! }

        componentMetadataConsumer = EventBus.Consumer { metadata -> this@IntentToPlayHandler.componentMetadata = metadata!! }
        eventBus.register(ComponentMetadata::class.java, componentMetadataConsumer)

        consumer = EventBus.Consumer {
            val mediaContentIdentified = metadata.getMediaContentIdentified()
            val mediaAvType = metadata.getMediaAvType()
            val mediaType = metadata.getMediaType()
            val mediaSet = metadata.getMediaSet()
            // Each entry of playRequestMetadata becomes one ExtendedReportingMetric, passed as
            // varargs; an empty map adds no metrics.
            val metrics = componentMetadata.playRequestMetadata.map {
                CommonAvReporting.ExtendedReportingMetric(it.key, it.value)
            }.toTypedArray()
            commonAvReporting.trackIntentToPlay(mediaContentIdentified, mediaSet, mediaAvType, mediaType, *metrics)
        }
        eventBus.register(PlayIntent::class.java, consumer)
    }
}
