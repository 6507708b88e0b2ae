/*
 * Turns Echo calls into AT Internet tracker calls held in atiTag; when the tag is off, every
 * reporting method does nothing. The constructor settles destination, device data and the tag
 * before setBBCUser and the optional start, because both read atiTag. Playback is a small state
 * machine over media, mediaStarted, mediaPaused and broker. setMedia resets it, the first play
 * starts the tag's rich media, pauses and plays alternate, and avEndEvent tears it all down. For
 * on-demand media an OnDemandBroker follows the position and reports back through this client as
 * an OnDemandInterface.
 */
package uk.co.quarator.echo;

import android.app.Application;
import android.content.Context;

import com.atinternet.tracker.Tracker;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

import uk.co.quarator.echo.delegate.ati.AtiTag;
import uk.co.quarator.echo.device.DefaultDeviceDataProvider;
import uk.co.quarator.echo.device.EchoDeviceDataProvider;
import uk.co.quarator.echo.device.EchoSharedPreferencesRepository;
import uk.co.quarator.echo.enumerations.ApplicationType;
import uk.co.quarator.echo.enumerations.Destination;
import uk.co.quarator.echo.enumerations.Producer;
import uk.co.quarator.echo.interfaces.Broker;
import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.echo.interfaces.OnDemandInterface;
import uk.co.quarator.echo.interfaces.PlayerDelegate;
import uk.co.quarator.echo.remote.RemoteConfigManager;
import uk.co.quarator.echo.util.EchoDebug;

/**
 * The Echo client: sends page views, user actions and AV events through the AT Internet tag when
 * "ati.enabled" is "true". "destination" names the Destination whose site receives the hits and
 * "ati.log_url" the collection URL (default ATI_LOG_URL). With "auto-start" "true" the client
 * starts at once; otherwise start() sends the app-start page view.
 */
public class EchoClient implements Echo, OnDemandInterface {
    public static final String ATI_LOG_URL = "https://ati.api.analytics.example";
    /**
     * Sent to the tag as the ml_version custom variable when the tag is set up.
     */
    public static final String LIBRARY_VERSION = "20.3.0";

    public final String appName;
    public final ApplicationType appType;
    public final String startCounterName;
    public final HashMap<String, String> config;
    public final Destination destination;
    public final EchoDeviceDataProvider deviceDataProvider;
    public final AtiTag atiTag;
    /**
     * Set by start() and never reset, so the start page view fires at most once per client.
     */
    public boolean started = false;
    /**
     * Holds what getClone returned in setMedia, with app and player fields stamped on it. It is
     * null before the first setMedia and after avEndEvent.
     */
    public Media media;
    /**
     * True from startMedia until avEndEvent or the next setMedia. It can only become true when
     * atiTag and media are non-null, which is why the AV methods call atiTag without a null check.
     */
    public boolean mediaStarted = false;
    public boolean mediaPaused = false;
    /**
     * Created only for on-demand media that has a player delegate; otherwise it is null and the AV
     * methods skip it.
     */
    public Broker broker;
    public PlayerDelegate playerDelegate;
    /**
     * Kept so that each later setMedia can stamp the player name and version onto the new clone.
     */
    public String playerName;
    public String playerVersion;

    public EchoClient(String appName, ApplicationType appType, String startCounterName, Context context,
                      HashMap<String, String> config, BBCUser user, Application application) {
        this.appName = appName;
        this.appType = appType;
        this.startCounterName = startCounterName;
        this.config = config;
        // A missing "destination" key falls back to Destination.DEFAULT. An unknown name makes
        // valueOf throw IllegalArgumentException, and construction fails.
        String destinationName = config.get("destination");
        this.destination = destinationName != null ? Destination.valueOf(destinationName) : Destination.DEFAULT;
        this.deviceDataProvider = new DefaultDeviceDataProvider(context, new EchoSharedPreferencesRepository(context));
        RemoteConfigManager.init(config);

        // Only the exact string "true" turns the tag on. "TRUE", "yes" or a missing key leave
        // atiTag null.
        if ("true".equals(config.get("ati.enabled"))) {
            atiTag = new AtiTag();
            Tracker tracker = new Tracker(context);
            atiTag.initTracker(tracker, new com.atinternet.tracker.MediaPlayer(tracker));
            // The destination id must be numeric text, or Integer.parseInt throws
            // NumberFormatException.
            atiTag.setSiteId(Integer.parseInt(destination.getId()));
            String logUrl = config.get("ati.log_url");
            atiTag.setLogUrl(logUrl != null ? logUrl : ATI_LOG_URL, null);
            // Level 2 starts at the destination's default producer until setProducer changes it.
            atiTag.setLevel(destination.getDefaultProducerId());
            // Relies on deviceDataProvider having been assigned above.
            atiTag.setIdClient(getDeviceId());
            HashMap<String, String> appLabels = new HashMap<>();
            appLabels.put("app_name", appName);
            appLabels.put("app_type", appType.toString());
            appLabels.put("ml_version", LIBRARY_VERSION);
            atiTag.addCustomVariables(appLabels);
        } else {
            atiTag = null;
        }
        // Runs after atiTag is decided, because setBBCUser returns early when the tag is null.
        setBBCUser(user);

        // Comes last, so the start page view goes out through a fully set-up tag.
        if ("true".equals(config.get("auto-start"))) {
            start();
        }
    }

    @Override
    public void enable() {
        if (atiTag != null) atiTag.startReporting();
    }

    @Override
    public void disable() {
        if (atiTag != null) atiTag.stopReporting();
    }

    /**
     * Sends the app-start page view, once.
     */
    @Override
    public void start() {
        if (!started) {
            started = true;
            // Null labels become an empty map in viewEvent.
            viewEvent(startCounterName, null);
        }
    }

    /**
     * Sends any hits the tag stored while offline.
     */
    @Override
    public void appBackgrounded() {
        if (atiTag != null) atiTag.flushCache(Tracker.OfflineMode.required);
    }

    /**
     * The producer's id is the tag's level 2; null goes back to the destination's default.
     */
    @Override
    public void setProducer(Producer producer) {
        // Example: Producer.NEWS sets level 20.
        if (atiTag != null) atiTag.setLevel(producer != null ? producer.getId() : destination.getDefaultProducerId());
    }

    @Override
    public void setProducer(String producer) {
        try {
            // Upper-casing with Locale.ROOT makes the match case-insensitive and
            // locale-independent: "news" becomes NEWS.
            setProducer(Producer.valueOf(producer.toUpperCase(Locale.ROOT)));
        } catch (IllegalArgumentException | NullPointerException e) {
            EchoDebug.reportArgumentError("Unknown producer: " + producer);
        }
    }

    /**
     * A signed-in user with a hashed id is reported as the identified visitor; anyone else clears it.
     */
    @Override
    public void setBBCUser(BBCUser user) {
        if (atiTag == null) return;
        // All three conditions must hold; a null user, a signed-out user or a user without a
        // hashed id clears the id.
        if (user != null && user.isSignedIn() && user.hasHashedId()) {
            atiTag.setUserId(user.getHashedId());
        } else {
            atiTag.clearUserId();
        }
    }

    @Override
    public String getDeviceId() {
        return deviceDataProvider.getDeviceId();
    }

    @Override
    public void viewEvent(String counterName, HashMap<String, String> eventLabels) {
        if (atiTag != null) atiTag.sendScreenView(counterName, eventLabels != null ? new HashMap<>(eventLabels) : new HashMap<String, String>());
    }

    /**
     * Sent as the tag's event "actionType.actionName" with the labels.
     */
    @Override
    public void userActionEvent(String actionType, String actionName, HashMap<String, String> eventLabels) {
        if (atiTag == null) return;
        // Copied so the two keys below never land in the caller's map. A caller label named
        // event_category or event_action is overwritten.
        HashMap<String, String> params = eventLabels != null ? new HashMap<>(eventLabels) : new HashMap<String, String>();
        params.put("event_category", actionType);
        params.put("event_action", actionName);
        atiTag.trackAdEvent(params);
    }

    @Override
    public void addLabel(String key, String value) {
        HashMap<String, String> labels = new HashMap<>();
        labels.put(key, value);
        addLabels(labels);
    }

    @Override
    public void addLabels(HashMap<String, String> labels) {
        if (atiTag != null) atiTag.addCustomVariables(new HashMap<>(labels));
    }

    @Override
    public void removeLabel(String key) {
        // Removes exactly one key, wrapped as a one-element set.
        if (atiTag != null) atiTag.removeParams(Collections.singleton(key));
    }

    @Override
    public void addProperty(String key, String value) {
        // Properties and labels are the same thing here.
        addLabel(key, value);
    }

    //---------------
    // MEDIA
    //---------------
    @Override
    public void setMedia(Media media) {
        // The old broker is stopped before the media is replaced. media must be non-null, or
        // getClone throws.
        if (broker != null) broker.stop();
        broker = null;
        this.media = media.getClone();
        this.media.setAppName(appName);
        this.media.setAppType(appType.toString());
        if (playerName != null) this.media.setMediaPlayerName(playerName);
        if (playerVersion != null) this.media.setMediaPlayerVersion(playerVersion);
        // Both flags are reset, so the next play starts new rich media instead of resuming.
        mediaStarted = false;
        mediaPaused = false;
    }

    @Override
    public void setMediaLength(long length) {
        // Before playback starts, the length is stored on media for startMedia to read through
        // getLengthInSeconds. After that it goes straight to the tag. With neither, it is dropped.
        if (mediaStarted) {
            atiTag.setMediaLength(length);
        } else if (media != null) {
            media.setLength(length);
        }
    }

    @Override
    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        setPlayerName(mediaPlayer.getName());
        setPlayerVersion(mediaPlayer.getVersion());
    }

    @Override
    public void setPlayerDelegate(PlayerDelegate playerDelegate) {
        this.playerDelegate = playerDelegate;
    }

    @Override
    public void setPlayerName(String name) {
        playerName = name;
        if (media != null) media.setMediaPlayerName(name);
    }

    @Override
    public void setPlayerVersion(String version) {
        playerVersion = version;
        if (media != null) media.setMediaPlayerVersion(version);
    }

    // The AT Internet tag has no field for these player settings; they are not reported.
    @Override
    public void setPlayerAutoMode(boolean autoPlay) { }

    @Override
    public void setPlayerError(String error) { }

    @Override
    public void setPlayerPlaybackSpeed(float speed) { }

    @Override
    public void setPlayerIsSubtitled(boolean isSubtitled) { }

    @Override
    public void setPlayerVolume(int volume) { }

    /**
     * Creates the tag's rich media for the current media (no hit yet), and for on-demand media a
     * broker that follows the player's position.
     */
    @Override
    public void avPlayInitiatedEvent(long position, HashMap<String, String> eventLabels) {
        // The mediaStarted guard makes repeated calls harmless until setMedia or avEndEvent.
        if (atiTag == null || media == null || mediaStarted) return;
        atiTag.startMedia(media, media.getName(), media.getLengthInSeconds());
        mediaStarted = true;
        // Live media, or a client without a player delegate, gets no broker.
        if (playerDelegate != null && media.isOnDemand()) {
            broker = new OnDemandBroker(playerDelegate, new Playhead(), media, this);
        }
    }

    /**
     * The first play after setMedia is a play hit, a play after a pause a resume hit.
     */
    @Override
    public void avPlayEvent(long position, HashMap<String, String> eventLabels) {
        // Lets a play event start playback by itself. Trace: setMedia, then avPlayEvent(0) sends
        // play; avPauseEvent(5000); then avPlayEvent(5000) sends resume, because mediaStarted
        // blocks a second start.
        avPlayInitiatedEvent(position, eventLabels);
        if (!mediaStarted) return;
        if (mediaPaused) {
            atiTag.sendResume2(eventLabels);
        } else {
            atiTag.sendPlay2(eventLabels);
        }
        mediaPaused = false;
        if (broker != null) {
            // The broker gets the position before it starts, so it counts from where playback
            // actually is.
            broker.setPosition(position);
            broker.start();
        }
    }

    @Override
    public void avPauseEvent(long position, HashMap<String, String> eventLabels) {
        if (!mediaStarted) return;
        if (broker != null) broker.stop();
        mediaPaused = true;
        atiTag.sendPause2(eventLabels);
    }

    @Override
    public void avBufferEvent(long position, HashMap<String, String> eventLabels) {
        if (mediaStarted) atiTag.sendBuffer(true, eventLabels);
    }

    @Override
    public void avSeekEvent(long position, HashMap<String, String> eventLabels) {
        if (!mediaStarted) return;
        // A seek moves the broker's position but does not restart it.
        if (broker != null) broker.setPosition(position);
        atiTag.sendSeek(eventLabels);
    }

    @Override
    public void avEndEvent(long position, HashMap<String, String> eventLabels) {
        if (!mediaStarted) return;
        if (broker != null) broker.stop();
        // The stop hit is sent before clearMedia removes the tag's rich media.
        atiTag.trackStop(eventLabels);
        atiTag.clearMedia();
        // After this, play events do nothing until setMedia supplies new media.
        broker = null;
        media = null;
        mediaStarted = false;
    }

    /**
     * Heartbeats from the on-demand broker are sent as user actions.
     */
    @Override
    public void avUserActionEvent(String actionType, String actionName, long position, HashMap<String, String> eventLabels) {
        // The position is not passed on.
        userActionEvent(actionType, actionName, eventLabels);
    }
}
