/*
 * Sits between the player's public commands and its decoder. Commands go to the state machine,
 * except a play while a load is pending, which runs the enable-autoplay action instead. The
 * decoder's callbacks come back through an inner listener as state-machine events or bus
 * announcements, and its loading errors are announced as player errors. The connection field is
 * shared state: loadConnection and setConnection set it, and createDecoder loads it into each new
 * decoder.
 */
package uk.co.quarator.smpan;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent;
import uk.co.quarator.smpan.domainEvents.PlaybackRateChangedEvent;
import uk.co.quarator.smpan.domainEvents.VolumeChangedEvent;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.media.model.ResolvedContentUrlConverter;
import uk.co.quarator.smpan.playercontroller.ForceEndOfPlaybackWhenPositionExceedDuration;
import uk.co.quarator.smpan.playercontroller.LoadingErrorEvent;
import uk.co.quarator.smpan.playercontroller.PlaybackError;
import uk.co.quarator.smpan.playercontroller.SeekToLiveHeadWhenStartExceedsPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;
import uk.co.quarator.smpan.playercontroller.media.MediaProgressConverterKt;
import uk.co.quarator.smpan.timing.Interval;
import uk.co.quarator.smpan.timing.PeriodicExecutor;

/**
 * Owns the state machine and the decoder. Commands become state-machine events; the decoder's
 * reports become decoder events. The content to decode is the connection set by
 * {@link #loadConnection}: each new decoder loads it.
 */
@SMPUnpublished
public final class PlayerController {
    private final PeriodicExecutor periodicExecutor;
    private final Interval updateInterval;
    private final EventBus eventBus;
    private final Interval liveToleranceInterval;
    private final CanManagePlayer canManagePlayer;
    private final Configuration configuration;
    private final Interval pauseTimeout;
    private final DecoderManager decoderManager;
    private final FSM fsm;
    /**
     * Private and read or written only through getAutoplay and setAutoplay.
     */
    private boolean autoplay;
    /**
     * ONDEMAND until the bus delivers MediaMetadata; after that it follows the latest metadata's
     * type.
     */
    private MediaMetadata.MediaType mediaType = MediaMetadata.MediaType.ONDEMAND;
    /**
     * May be null before the first load; createDecoder then leaves the new decoder unloaded.
     */
    private ResolvedContentConnection connection;
    /**
     * True while a load is waiting for its connection; loadConnection clears it.
     */
    private boolean selecting;
    /**
     * Runs for every MediaMetadata announced and overwrites mediaType each time.
     */
    private final EventBus.Consumer<MediaMetadata> metadataConsumer = metadata -> mediaType = metadata.getMediaType();
    /**
     * Kept in fields, so these helpers stay reachable as long as the controller is.
     */
    private final ForceEndOfPlaybackWhenPositionExceedDuration forceEnd;
    private final SeekToLiveHeadWhenStartExceedsPosition seekToLiveHead;

    public PlayerController(final DecoderFactory decoderFactory, PeriodicExecutor periodicExecutor, Interval updateInterval,
                            EventBus eventBus, Interval liveToleranceInterval, CanManagePlayer canManagePlayer,
                            Configuration configuration, Interval pauseTimeout, DecoderLoggerAdapter decoderLoggerAdapter) {
        this.periodicExecutor = periodicExecutor;
        this.updateInterval = updateInterval;
        this.eventBus = eventBus;
        this.liveToleranceInterval = liveToleranceInterval;
        this.canManagePlayer = canManagePlayer;
        this.configuration = configuration;
        this.pauseTimeout = pauseTimeout;
        // A factory given to the builder wins; otherwise each decoder is the one the resolved
        // connection carries.
        DecoderFactory factory = () -> decoderFactory != null ? decoderFactory.createDecoder() : connection.decoder;
        // Loading errors are wrapped as DecoderSMPError and announced as LoadingErrorEvent,
        // bypassing the state machine; playback errors reach it through ControllerDecoderListener
        // instead.
        decoderManager = new DecoderManager(factory, eventBus, canManagePlayer, new ControllerDecoderListener(),
                error -> eventBus.announce(new LoadingErrorEvent(new DecoderSMPError(error))), decoderLoggerAdapter);
        // The machine starts in the unprepared state. Only transitionTo calls registerProducer and
        // becomeActive and makes the announcements, so the initial state gets none of these.
        fsm = new FSM(eventBus, new StateUnprepared(this, eventBus));
        // The bus holds consumers weakly, so the controller keeps them.
        eventBus.register(MediaMetadata.class, metadataConsumer);
        forceEnd = new ForceEndOfPlaybackWhenPositionExceedDuration(this, eventBus);
        seekToLiveHead = new SeekToLiveHeadWhenStartExceedsPosition(this, eventBus, liveToleranceInterval);
    }

    /** Plays the connection from the position; a new decoder is made for it. */
    public void loadConnection(ResolvedContentConnection connection, MediaPosition position) {
        // Stored before the event, so any decoder the state creates in response loads this
        // connection.
        this.connection = connection;
        // Selection ends here, so a later play goes to the state machine again.
        selecting = false;
        fsm.prepareToPlayNewContentAtPosition(position);
    }

    /** From a load until its connection (or its error) the item is selected: a play meanwhile is for it, once loaded. */
    public void setSelecting(boolean selecting) { this.selecting = selecting; }

    /** The next decoder (after a failover) plays this connection. */
    public void setConnection(ResolvedContentConnection connection) {
        // Only the field changes; the current decoder keeps its content until a new decoder is
        // created.
        this.connection = connection;
    }

    public void createDecoder() {
        // The new decoder is read back from the manager afterwards, not returned by this call.
        decoderManager.createDecoder();
        Decoder decoder = decoderManager.decoder();
        // Without a connection or a resolved URL, the decoder is created but left unloaded.
        if (decoder != null && connection != null && connection.resolvedContentUrl != null) {
            // A new converter is made on each call to turn the resolved URL into the type the
            // decoder takes.
            decoder.loadFromUri(new ResolvedContentUrlConverter().convert(connection.resolvedContentUrl));
        }
    }

    public Decoder decoder() {
        return decoderManager.decoder();
    }

    public void releaseDecoder() {
        decoderManager.releaseDecoder();
    }

    public MediaProgress getMediaProgress() {
        Decoder decoder = decoderManager.decoder();
        // With no decoder, progress reads as zero instead of failing.
        return decoder == null ? MediaProgress.zero() : MediaProgressConverterKt.decoderMediaProgressToMediaProgress(decoder.getMediaProgress());
    }

    public void announceMediaProgress(MediaProgress mediaProgress) {
        eventBus.announce(new MediaProgressEvent(mediaProgress));
    }

    public void playbackEnded() {
        // Announces the current progress, which is zero when there is no decoder.
        announceMediaProgress(getMediaProgress());
    }

    public void play() {
        // During selection the play runs the enable-autoplay action instead of a play event, and
        // the state machine never sees it.
        if (selecting) new StateActionEnableAutoPlay(this, eventBus).invoke();
        else fsm.playEvent();
    }

    public void pause() { fsm.pauseEvent(); }

    public void stop() { fsm.stopEvent(); }

    public void seekTo(MediaPosition mediaPosition) { fsm.seekToEvent(mediaPosition); }

    /**
     * Goes through the machine, so the target rate is remembered for later decoders.
     */
    public void setPlaybackRate(Rate rate) { fsm.setPlaybackRate(rate); }

    public void setVolume(float volume) {
        // Volume skips the state machine and goes straight to the current decoder. With no decoder
        // the volume is dropped, and it is not kept for the next one.
        Decoder decoder = decoderManager.decoder();
        if (decoder != null) {
            decoder.setVolume(volume);
        }
    }

    public FSM getFsm() { return fsm; }

    public PeriodicExecutor getPeriodicExecutor() { return periodicExecutor; }

    public Interval getUpdateInterval() { return updateInterval; }

    public Interval getLiveToleranceInterval() { return liveToleranceInterval; }

    public Interval getPauseTimeout() { return pauseTimeout; }

    public CanManagePlayer getCanManagePlayer() { return canManagePlayer; }

    public Configuration getConfiguration() { return configuration; }

    public MediaMetadata.MediaType getMediaType() { return mediaType; }

    public boolean getAutoplay() { return autoplay; }

    public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

    /** Turns the decoder's reports into state-machine events. */
    private final class ControllerDecoderListener implements DecoderListener {
        /**
         * Each decoder callback becomes the matching event on whichever state is current.
         */
        @Override public void decoderReady() { fsm.decoderReadyEvent(); }

        @Override public void decoderBuffering() { fsm.bufferingEvent(); }

        @Override public void decoderEnded() { fsm.endedEvent(); }

        /**
         * Playback errors go to the state machine wrapped as PlaybackError, unlike loading errors,
         * which go straight to the bus.
         */
        @Override public void decoderError(DecoderPlaybackError playbackError) { fsm.decoderError(new PlaybackError(playbackError)); }

        /**
         * Rate and volume changes are not state events; they are only announced.
         */
        @Override public void decoderPlaybackRateChanged(float rate) { eventBus.announce(new PlaybackRateChangedEvent(rate)); }

        @Override public void decoderVolumeChanged(float volume) { eventBus.announce(new VolumeChangedEvent(volume)); }
    }

    /** A decoder's loading error as a player error. */
    private static final class DecoderSMPError implements uk.co.quarator.smpan.media.errors.SMPError {
        private final DecoderError error;

        DecoderSMPError(DecoderError error) { this.error = error; }

        /**
         * The id and message come straight from the decoder error.
         */
        @Override public String id() { return error.id(); }

        @Override public String message() { return error.message(); }

        /**
         * Always null, so a report gets only the id and message.
         */
        @Override public Throwable cause() { return null; }
    }
}
