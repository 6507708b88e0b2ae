/*
 * Reports CDN failover attempts as errors. On construction it registers a consumer that, for each
 * CDNFailoverAttemptStartedEvent, hands an errored heartbeat and an AttemptCDNFailoverSMPError to
 * trackError.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.avmonitoring.AttemptCDNFailoverSMPError
import uk.co.quarator.smpan.media.resolution.CDNFailoverAttemptStartedEvent

@SMPKeep
class CAVRAttemptingACDNFailover(eventBus: EventBus,
                                commonAvReporting: CommonAvReporting,
                                heartbeatBuilder: HeartbeatBuilder) {

    private val cdnFailoverAttemptStartedEventConsumer = EventBus.Consumer<CDNFailoverAttemptStartedEvent> {
        commonAvReporting.trackError(heartbeatBuilder.makeErroredHeartbeat(),
                AttemptCDNFailoverSMPError())
    }

    /**
     * Properties initialise in declaration order, so the consumer field must stay above this block
     * or a null consumer would be registered.
     */
    init {
        eventBus.register(CDNFailoverAttemptStartedEvent::class.java,
                cdnFailoverAttemptStartedEventConsumer)
    }
}
