/*
 * Wires up the playback telemetry handlers for one player, all sharing one heartbeat builder built
 * from the player, event bus and clock. Some handlers are kept in fields and others are only
 * constructed, and loading errors are reported directly from an event-bus consumer. The beat
 * source gets a heartbeat state machine as its listener, which drives periodic heartbeats through
 * a sender. The stop-report handler is created last.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.avmonitoring.ProgressRatePeriodicMonitor
import uk.co.quarator.smpan.monitoring.Clock
import uk.co.quarator.smpan.playercontroller.LoadingErrorEvent

@SMPKeep
class TelemetryManager(smp: SMP,
                       commonAvReporting: CommonAvReporting,
                       eventBus: EventBus,
                       commonAvReportingBeater: BeatSource,
                       clock: Clock?,
                       progressRatePeriodicMonitor: ProgressRatePeriodicMonitor?) {

    private val loadingErrorEventConsumer: EventBus.Consumer<LoadingErrorEvent>
    private val cavrAttemptingACDNFailover: CAVRAttemptingACDNFailover
    private val playSuccessStatHandler: PlaySuccessStatHandler
    private val stopStatHandler: StopStatHandler

    init {
        // The clock is asserted non-null here, so a null clock throws during construction despite
        // the nullable parameter.
        val heartbeatBuilder = HeartbeatBuilder(smp, eventBus, clock!!)

        IntentToPlayHandler(smp, commonAvReporting, eventBus)
        // The progress-rate monitor is likewise asserted non-null, failing construction when it is
        // absent.
        ErrorStatHandler(smp, commonAvReporting, heartbeatBuilder, progressRatePeriodicMonitor!!)

        // Each loading error builds a fresh errored heartbeat and reports it with the event's
        // error.
        loadingErrorEventConsumer = EventBus.Consumer { loadingErrorEvent ->
            commonAvReporting.trackError(heartbeatBuilder.makeErroredHeartbeat(), loadingErrorEvent.error)
        }

        eventBus.register(LoadingErrorEvent::class.java, loadingErrorEventConsumer)
        cavrAttemptingACDNFailover = CAVRAttemptingACDNFailover(eventBus, commonAvReporting, heartbeatBuilder)
        playSuccessStatHandler = PlaySuccessStatHandler(smp, commonAvReporting, eventBus, heartbeatBuilder, clock)

        val heartbeatSender = HeartBeatSender(commonAvReporting, heartbeatBuilder)
        commonAvReportingBeater.setBeatListener(HeartbeatStateMachine(smp, eventBus, heartbeatSender, commonAvReportingBeater))

        stopStatHandler = StopStatHandler(smp, eventBus, commonAvReporting, heartbeatBuilder)
    }
}
