/*
 * Adapts the delegate interface to the SpringStreams measurement library. Player and lifecycle
 * calls are filtered, and when a trackable video plays they become one Stream opened through
 * SpringStreamsWrapper.track, with this object passed as its StreamAdapter. State lives in public
 * fields: enabled and started gate setMedia and avPlayEvent, media holds a clone of the current
 * item, and stream holds the open Stream. The expected order is construction (which enables or
 * disables), then start, then setMedia, setPlayerName/setPlayerVersion and setBroker, then
 * avPlayEvent; clearMedia, avEndEvent, disable and appBackgrounded stop and drop the stream. Most
 * other interface methods are no-ops.
 */
package uk.co.quarator.echo.delegate.spring;

import de.spring.mobile.Stream;
import de.spring.mobile.StreamAdapter;

import java.util.HashMap;
import java.util.Set;

import uk.co.quarator.echo.BBCUser;
import uk.co.quarator.echo.Media;
import uk.co.quarator.echo.MediaId;
import uk.co.quarator.echo.device.EchoDeviceDataProvider;
import uk.co.quarator.echo.enumerations.ApplicationType;
import uk.co.quarator.echo.enumerations.Destination;
import uk.co.quarator.echo.enumerations.EchoCacheMode;
import uk.co.quarator.echo.enumerations.ManagedLabel;
import uk.co.quarator.echo.enumerations.MediaAvType;
import uk.co.quarator.echo.enumerations.WindowState;
import uk.co.quarator.echo.interfaces.Broker;
import uk.co.quarator.echo.interfaces.Delegate;
import uk.co.quarator.echo.interfaces.PlayerDelegate;
import uk.co.quarator.echo.util.EchoDebug;
import uk.co.quarator.echo.util.StringUtils;

public class SpringDelegate implements Delegate, StreamAdapter
{
    /**
     * Tri-state: null until the constructor calls enable or disable. avEndEvent, avPlayEvent and
     * setMedia compare it with false by unboxing, so it is expected to be set by then.
     */
    public Boolean enabled = null;
    /**
     * Set by start; setMedia and avPlayEvent ignore calls until it is true.
     */
    public Boolean started = false;
    /**
     * startTracking opens a stream only while this is null. clearMedia and appBackgrounded stop it
     * and reset it to null, so the next play opens a fresh one.
     */
    public Stream stream = null;
    public PlayerDelegate playerDelegate = null;
    /**
     * Holds the result of getClone() from setMedia or liveMediaUpdate; setServiceId and setLength
     * calls here act on that clone.
     */
    public Media media = null;
    public String playerName = null;
    public String playerVersion = null;
    /**
     * Playhead source for getPosition; isBarbMandatedDataAvailable requires it, so setBroker must
     * run before avPlayEvent.
     */
    public Broker broker;
    public SpringStreamsWrapper streamsWrapper;
    public EchoDeviceDataProvider deviceDataProvider;
    public String traceId = null;
    /**
     * When false, on-demand media shorter than 30 seconds (see isShortMedia) is ignored by
     * avPlayEvent and avEndEvent.
     */
    public boolean debugShortMedia;
    /**
     * Set by avPlayEvent once its checks pass, even when it then returns to wait for a live
     * service ID. liveMediaUpdate and liveEnrichmentFailed start tracking only while this is true,
     * and avEndEvent clears it.
     */
    public boolean tracking = false;
    /**
     * Copied from media.isLive() in setMedia; selects timestamp or position in getPosition and
     * suppresses the duration in getDuration.
     */
    public boolean live = false;
    public EchoCacheMode cacheMode = null;
    /**
     * When true, live media without a service ID but with a version or vp ID is not tracked by
     * avPlayEvent, leaving liveMediaUpdate or liveEnrichmentFailed to start it.
     */
    public boolean useEss;

    /**
     * Flags are read with Boolean.parseBoolean, so a missing key or any text other than a
     * case-insensitive "true" gives false. The "enabled" key is tri-state: an absent key enables,
     * "true" enables and any other text disables.
     */
    public SpringDelegate(String versionName,
                            SpringStreamsWrapper streamsWrapper,
                            EchoDeviceDataProvider deviceProvider,
                            HashMap<String,String> config )
    {
        this.streamsWrapper = streamsWrapper;
        deviceDataProvider = deviceProvider;

        boolean offlineModeEnabled = Boolean.parseBoolean(config.get("barb.offline_mode"));

        this.streamsWrapper.setOfflineMode(offlineModeEnabled);

        debugShortMedia = Boolean.parseBoolean(config.get("barb.debug_enable_short_media"));

        setCacheMode(EchoCacheMode.fromString(config.get("cache_mode")));

        setTraceId(config.get("trace"));

        this.useEss = Boolean.parseBoolean(config.get("use_ess"));

        // Local that shadows the field; the enable/disable calls below set the field.
        Boolean enabled = null;
        if (config.get("enabled") != null)
        {
            enabled = Boolean.parseBoolean(config.get("enabled"));
        }
        if ( enabled != null && enabled == false)
        {
            this.disable();
        }
        else
        {
            this.enable();
        }
    }

    /**
     * Each flag is lowercase "true" or "false" and the site code is non-blank, so this map passes
     * validateConfig as it is.
     */
    public static HashMap<String,String> getDefaultConfig()
    {
        HashMap<String,String> config = new HashMap<>();
        config.put("barb.enabled", "false");
        config.put("barb.offline_mode", "true");
        config.put("barb.site_code", "bbcandroid");
        config.put("barb.debug_enable_short_media", "false");
        return config;
    }

    public EchoCacheMode getCacheMode()
    {
        return cacheMode;
    }

    /**
     * Flags must be exactly lowercase "true" or "false", so "TRUE" or a missing key fails. The
     * site code must be non-blank after trim. The first failing check is reported through
     * EchoDebug.reportError and returns false.
     */
    public static boolean validateConfig(HashMap<String, String> config, boolean cacheModePolicy)
    {
        String barb = config.get("barb.enabled");
        if(!"true".equals(barb) && !"false".equals(barb))
        {
            EchoDebug.reportError(new RuntimeException("Barb enabled flag must be 'true' or 'false'. Not valid: '" + barb + "'"), true);
            return false;
        }

        String barbShortMedia = config.get("barb.debug_enable_short_media");
        if(!"true".equals(barbShortMedia) && !"false".equals(barbShortMedia)) {
            EchoDebug.reportError(new RuntimeException("Barb Debug Enable Short Media flag must be 'true' or 'false'. Not valid: '" + barbShortMedia + "'"), true);
            return false;
        }

        String barbOfflineMode = config.get("barb.offline_mode");
        if(!"true".equals(barbOfflineMode) && !"false".equals(barbOfflineMode)) {
            EchoDebug.reportError(new RuntimeException("Barb offline mode flag must be 'true' or 'false'. Not valid: '" + barbOfflineMode + "'"), true);
            return false;
        }

        String appId = config.get("barb.site_code");
        if(appId == null || appId.trim().length() == 0)
        {
            EchoDebug.reportError(new RuntimeException("Invalid configuration for EchoConfigKeys.BARB_SITE_CODE: '" + appId + "'"), true);
            return false;
        }

        return true;
    }

    /**
     * The single-key label and property mutators throw UnsupportedOperationException, while their
     * bulk counterparts are no-ops.
     */
    @Override
    public void addLabel(String key, String value) {
        throw new UnsupportedOperationException("EchoClient not expected to call this method");
    }

    @Override
    public void addLabels(HashMap<String, String> labels) {

    }

    @Override
    public void addManagedLabel(ManagedLabel label, String value) {

    }

    @Override
    public void addProperties(HashMap<String, String> properties) {

    }

    @Override
    public void addProperty(String key, String value) {
        throw new UnsupportedOperationException("EchoClient not expected to call this method");
    }

    /**
     * Stops and drops the stream but, unlike clearMedia, keeps media, so a later avPlayEvent can
     * open a new stream for the same item.
     */
    @Override
    public void appBackgrounded(HashMap<String, String> productProperties) {

        if (!isTrackable()) {
            return;
        }

        if (stream != null) {
            logDebug("Calling stream.stop()");
            this.stream.stop();
            stream = null;
        }
    }

    @Override
    public void appForegrounded(HashMap<String, String> productProperties) {

    }

    @Override
    public void avBufferEvent(long position, HashMap<String, String> productProperties) {

    }

    /**
     * Short on-demand media is skipped under the same rule as in avPlayEvent, which opened no
     * stream for it. Otherwise tracking is cleared and clearMedia stops the stream and drops
     * media, so a new setMedia is needed before the next play.
     */
    @Override
    public void avEndEvent(long position, HashMap<String, String> productProperties) {

        if (enabled == false || ( !debugShortMedia && isShortMedia() && media.isOnDemand()))
        {
            return;
        }
        tracking = false;
        clearMedia();
    }

    @Override
    public void avFastForwardEvent(long position, int newRate, HashMap<String, String> productProperties) {


    }

    @Override
    public void avPauseEvent(long position, HashMap<String, String> productProperties) {

    }

    /**
     * Checks run in order: the gating flags and short on-demand media return silently, missing
     * trackability or mandatory data is reported with describeState, and cache mode ALL suppresses
     * reporting. Example: an on-demand item of 20000 ms with debugShortMedia false returns at the
     * first check.
     */
    @Override
    public void avPlayEvent(long position, HashMap<String, String> productProperties) {

        if (enabled == false || started == false || ( !debugShortMedia && isShortMedia() && media.isOnDemand()))
        {
            return;
        }
        if (!isTrackable() || !isBarbMandatedDataAvailable()) {
            EchoDebug.reportError(new RuntimeException("BARB / Spring Pre-Reqs not met. Provide mandatory information or disable BARB analytics." + describeState()), true);
            return;
        }

        if (getCacheMode() == EchoCacheMode.ALL) {
            logDebug("BARB reporting for this stream (in full) disabled due to cache mode");
            return;
        }

        tracking = true;

        // Live media needs a service ID for the "live/..." stream attribute. With use_ess on and a
        // version or vp ID present, tracking waits for enrichment; otherwise a placeholder ID is
        // stored and tracking starts now.
        if (media.isLive() && StringUtils.isNullOrEmpty(media.getServiceId())) {
            if (useEss &&
                    (!StringUtils.isNullOrEmpty(media.getVersionId())
                            || !StringUtils.isNullOrEmpty(media.getVpId()))) {
                return;
            } else {
                media.setServiceId("invalid-data");
            }
        }

        startTracking();
    }

    @Override
    public void avRewindEvent(long position, int newRate, HashMap<String, String> productProperties) {

    }

    @Override
    public void avSeekEvent(long position, HashMap<String, String> productProperties) {

    }

    @Override
    public void avUserActionEvent(String actionName, String details, long position, HashMap<String, String> productProperties) {

    }

    @Override
    public void clearCache() {

    }

    public void setLoggedInToBBCId(String BBCId) {
    }

    /**
     * Returns early when the current media is not trackable, including when media is null.
     * Non-video items therefore keep both media and stream.
     */
    @Override
    public void clearMedia() {

        if (!this.isTrackable()) {
            return;
        }

        if (stream != null) {
            logDebug("Calling stream.stop()");
            this.stream.stop();
            stream = null;
        }
        media = null;
    }

    /**
     * Acts only when enabled is null or true, so repeated calls do not clear media again.
     */
    @Override
    public void disable() {
        if (enabled == null || enabled) {
            enabled = false;
            this.clearMedia();
        }
    }

    /**
     * Prefixes each message with the current thread name; nothing is logged unless
     * EchoDebug.DEBUG_ENABLED is set.
     */
    public final void logDebug(String message)
    {
        if (EchoDebug.DEBUG_ENABLED) {
            deviceDataProvider.debugLog("Spring_Interaction", "[" + Thread.currentThread().getName() + "] " + message);
        }
    }

    /**
     * Changes only the flag; started, media and stream are untouched.
     */
    @Override
    public void enable() {
        if (enabled == null || !enabled)
        {
            enabled = true;
        }
    }

    @Override
    public void flushCache() {

    }

    /**
     * Builds the map passed to track and requires media to be non-null. "stream" is "dwn" for
     * downloads, "od" for on demand, or "live/<serviceId>" when the service ID is valid; it is
     * omitted when none applies. Non-live media adds "cq" from getPrimaryMediaId when one exists.
     * Example: on-demand media with valid version ID v1 gives {stream=od, cq=v1}.
     */
    public final HashMap<String, Object> buildAttributes() {
        final HashMap<String, Object> attributes = new HashMap<>();
        if (media.isDownload()) {
           attributes.put("stream", "dwn");
        } else if (media.isOnDemand()) {
            attributes.put("stream", "od");
        } else if (media.getServiceIdObject().isValueValid()) {
            attributes.put("stream", "live/" + media.getServiceId());
        }

        if (!media.isLive()) {
            MediaId primaryId = getPrimaryMediaId();
            if (primaryId != null)
                attributes.put("cq", primaryId.getValue());
        }

        if (this.traceId != null)
        {
            attributes.put("trace", this.traceId);
        }
        logDebug("Attributes provided: " + attributes.toString());
        return attributes;
    }

    /**
     * Used in the avPlayEvent error so the report shows which mandatory value is null.
     */
    public final String describeState() {
        return "[PlayerDelegate: " + playerDelegate + ", Media: " + media + ", PlayerName: " + playerName + ", PlayerVersion: " + playerVersion + "]";
    }

    @Override
    public String getATISessionID() {
        return null;
    }

    @Override
    public String getAppsFlyerUID() {
        return null;
    }

    /**
     * Truncates milliseconds to whole seconds, e.g. 95999 ms gives 95. Returns 0 for live media or
     * when reading the length throws, such as with media null.
     */
    @Override
    public int getDuration() {
        int mediaLengthSeconds = 0;
        try {
            if (!live) {
                mediaLengthSeconds = (int)(media.getLength() / 1000);
                logDebug("Media duration queried: " + mediaLengthSeconds);
            }
        } catch (Exception e) {
            logDebug("Error occurred while trying to getDuration: " + e.getMessage());
        }
        return mediaLengthSeconds;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    /**
     * Each call builds a new Meta whose getters read the player fields and screen size when they
     * are called, so later setPlayerName calls are seen.
     */
    @Override
    public Meta getMeta() {

        return new Meta() {
            @Override
            public String getPlayerName() {
                final String playerName = SpringDelegate.this.playerName;
                logDebug("Meta player name queried: " + playerName);
                return playerName;
            }

            @Override
            public String getPlayerVersion() {
                final String playerVersion = SpringDelegate.this.playerVersion;
                logDebug("Meta player version queried: " + playerVersion);
                return playerVersion;
            }

            @Override
            public int getScreenHeight() {
                final int screenHeight = deviceDataProvider.getScreenHeight();
                logDebug("Meta screen height queried: " + screenHeight);
                return screenHeight;
            }

            @Override
            public int getScreenWidth() {
                final int screenWidth = deviceDataProvider.getScreenWidth();
                logDebug("Meta screen width queried: " + screenWidth);
                return screenWidth;
            }
        };
    }

    /**
     * Live streams report broker.getTimestamp() truncated to seconds. On demand uses
     * broker.getPosition() rounded to the nearest second, e.g. 1499 ms gives 1 and 1500 gives 2. A
     * throwing or null broker gives 0.
     */
    @Override
    public int getPosition() {
        long positionMilliSeconds = 0;

        try {
            positionMilliSeconds = (live ? broker.getTimestamp() : broker.getPosition());
        } catch (Exception e) {
            logDebug("Error occurred while trying to getPosition: " + e.getMessage());
        }

        int positionSeconds = live ? (int)(positionMilliSeconds / 1000) : (int)((positionMilliSeconds + 500) / 1000);

        logDebug("Playhead queried (at " + positionMilliSeconds + "). Response: " + positionSeconds);

        if (live || media == null || media.getLengthInSeconds() <= 0) {
            return positionSeconds;
        } else {

            // Caps the playhead at the media length, so a position past the end reports the end.
            return Math.min(positionSeconds, media.getLengthInSeconds());
        }
    }

    @Override
    public int getWidth() {
        return 0;
    }

    /**
     * Returns the first valid ID in the order version, episode, clip, vp, service, or null when
     * none is valid; it supplies the "cq" attribute.
     */
    public final MediaId getPrimaryMediaId() {
        MediaId versionId = media.getVersionIdObject();
        MediaId clipId = media.getClipIdObject();
        MediaId serviceId = media.getServiceIdObject();
        MediaId episodeId = media.getEpisodeIdObject();
        MediaId vpId = media.getVpIdObject();

        if (versionId.isValueValid())
            return versionId;
        else if (episodeId.isValueValid())
            return episodeId;
        else if (clipId.isValueValid())
            return clipId;
        else if (vpId.isValueValid())
            return vpId;
        else if (serviceId.isValueValid())
            return serviceId;
        else
            return null;
    }

    @Override
    public boolean isCasting() {
        return false;
    }

    /**
     * Only non-null video media with a valid AV type and consumption mode is tracked.
     */
    public final boolean isTrackable() {
        return media != null && media.isValidAvType() && media.getAvType() == MediaAvType.VIDEO && media.isValidConsumptionMode();
    }

    /**
     * Player name and version feed getMeta and broker feeds getPosition; avPlayEvent refuses to
     * start without them.
     */
    public boolean isBarbMandatedDataAvailable() {
        return broker != null && media != null && playerName != null && playerVersion != null;
    }

    /**
     * 30000 ms is 30 seconds; null media counts as not short.
     */
    public boolean isShortMedia()
    {
        if (media != null && media.getLength() < 30000)
        {
            return true;
        }
        return false;
    }

    /**
     * Requires media to be set. Stores a placeholder service ID if one is still missing, then
     * starts tracking if avPlayEvent deferred it.
     */
    @Override
    public void liveEnrichmentFailed() {
        if (StringUtils.isNullOrEmpty(media.getServiceId())) {
            media.setServiceId("no-service-id-found");
        }

        if (tracking) {
            this.startTracking();
        }
    }

    /**
     * Not gated by enabled or started, and leaves live unchanged. An open stream is kept because
     * startTracking opens a new one only when stream is null.
     */
    @Override
    public void liveMediaUpdate(Media media, long timeSinceBroadcastEvent, long broadcastEventPosition) {
        this.media = media.getClone();
        if (tracking) {
            this.startTracking();
        }
    }

    @Override
    public void removeLabel(String key) {
        throw new UnsupportedOperationException("EchoClient not expected to call this method");
    }

    @Override
    public void removeLabels(Set<String> keys) {

    }

    @Override
    public void removeProperty(String key) {
        throw new UnsupportedOperationException("EchoClient not expected to call this method");
    }

    @Override
    public void removeProperties(Set<String> keys) {

    }

    @Override
    public boolean requiresLabelCleansing() {
        return true;
    }

    @Override
    public void setATISessionID(String atiSessionID) {

    }

    @Override
    public void setAppType(ApplicationType appType) {

    }

    @Override
    public void setAppsFlyerUID(String uid) {

    }

    @Override
    public void setBroker(Broker broker) {
        this.broker = broker;
    }

    @Override
    public void setCacheMode(EchoCacheMode cacheMode) {
        this.cacheMode = cacheMode;
    }

    @Override
    public void setContentLanguage(String audioLanguage) {

    }

    @Override
    public void setCounterName(String counterName) {

    }

    @Override
    public void setDestination(Destination destination) {

    }

    public void setLoggedOutOfBBCId() {
    }

    /**
     * Clearing first stops the previous item's stream before the clone replaces it. Its live flag
     * is then cached for getPosition and getDuration.
     */
    @Override
    public void setMedia(Media media) {

        if (enabled == false || started == false) return;

        this.clearMedia();
        this.media = media.getClone();
        this.live = this.media.isLive();
    }

    /**
     * Requires media to be set; the length is in milliseconds, as isShortMedia and getDuration
     * assume.
     */
    @Override
    public void setMediaLength(long length) {
        media.setLength(length);
    }

    @Override
    public void setPlayerDelegate(PlayerDelegate delegate) {
        playerDelegate = delegate;
    }

    @Override
    public void setPlayerIsPopped(boolean isPopped) {

    }

    @Override
    public void setPlayerIsSubtitled(final boolean isSubtitled) {

    }

    @Override
    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    @Override
    public void setPlayerVersion(String playerVersion) {
        this.playerVersion = playerVersion;
    }

    @Override
    public void setPlayerVolume(int i) {

    }

    @Override
    public void setPlayerWindowState(WindowState windowState) {

    }

    @Override
    public void setProducer(int producer) {

    }

    @Override
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /**
     * Only marks the delegate started; no stream opens until avPlayEvent.
     */
    @Override
    public void start() {
        if (!started)
        {
            this.started = true;
        }
    }

    @Override
    public void updateBBCUserLabels(BBCUser bbcUser) {

    }

    @Override
    public void updateDeviceId(String deviceID) {

    }

    public void setLoggedInToBBCId() {
    }

    @Override
    public void userActionEvent(String actionType, String actionDetails, HashMap<String, String> productProperties) {

    }

    @Override
    public void userStateChange() {

    }

    @Override
    public void viewEvent(String name, HashMap<String, String> productProperties) {

    }

    /**
     * Opens at most one stream: while stream is non-null, later calls keep the existing one. This
     * object is the StreamAdapter handed to the library for that stream.
     */
    public final void startTracking() {

        if (stream == null) {
            stream = this.streamsWrapper.track(this, buildAttributes());
        }
    }
}
