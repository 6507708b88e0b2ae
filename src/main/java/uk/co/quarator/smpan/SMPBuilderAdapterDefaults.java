/*
 * Supplies the builder's fallbacks for clock, configuration, logger and surface manager. Each
 * getter except the surface manager builds its result afresh on every call.
 */
package uk.co.quarator.smpan;

import android.util.Log;

import uk.co.quarator.smpan.logging.Logger;
import uk.co.quarator.smpan.monitoring.Clock;
import uk.co.quarator.smpan.playercontroller.media.TimeStamp;

/** What the builder uses where the app sets nothing: system time, no extra configuration, Android's log. */
final class SMPBuilderAdapterDefaults {
    /**
     * Created once with this defaults object, so every call to getPlayerSurfaceManager returns the
     * same instance.
     */
    private final PlayerSurfaceManager playerSurfaceManager = new PlayerSurfaceManager();

    Clock getClock() {
        // The clock reads the wall time on each call, not when the clock was made.
        return () -> new TimeStamp(System.currentTimeMillis());
    }

    Configuration getConfiguration() {
        return Configuration.NULL;
    }

    Logger getLogger() {
        return new Logger() {
            @Override
            public void log(Level level, LogMessage message) {
                // Only VERBOSE goes to Android's verbose priority; every other level is written at
                // debug. Every message is tagged with the player's name.
                Log.println(level == Level.VERBOSE ? Log.VERBOSE : Log.DEBUG, SMP.PlayerMetadata.PLAYER_NAME, message.createLogMessage());
            }

            @Override
            public void debug(LogMessage message) {
                log(Level.DEBUG, message);
            }
        };
    }

    /** One manager per builder: it is both the surface manager and the player manager. */
    PlayerSurfaceManager getPlayerSurfaceManager() {
        return playerSurfaceManager;
    }
}
