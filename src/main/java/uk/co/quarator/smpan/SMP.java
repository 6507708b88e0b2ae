package uk.co.quarator.smpan;

/**
 * Simple Media Player object.
 * Provides access to details of media journey and progress plus commands to control associated UI.
 * <p>
 * Commands provide defined responses either by updating state or media progress.
 * <p/>
 * {@link uk.co.quarator.smpan.SMPObserver} allows client to observe SMP progress and state changes.
 */
public interface SMP extends SMPCommandable, SMPObservable, SMPUserInterface {

    /**
     * Fields in an interface are implicitly public static final, and the nested class is
     * implicitly static and public.
     */
    public static final int MIN_SDK_INT = 16;
    static final class PlayerMetadata {
        public static final String PLAYER_NAME = "SMP-AN";
        public static final String VERSION = "46.1.0";
    }
}
