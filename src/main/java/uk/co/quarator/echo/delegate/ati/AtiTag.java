/*
 * Wraps an analytics tracker: it holds global custom variables, an id client and a user id, turns
 * screen views, media playback and ad events into tracker hits, and builds the media theme
 * strings. Custom variables given before initTracker are cached in CUSTOM_VARIABLES and pushed as
 * persistent params once the tracker is set. Several setters skip their work while the tracker is
 * null. Playback senders go through the rich-media object that startMedia creates, so startMedia
 * must run first. The class also listens to its own tracker and keeps the URL of the last play hit
 * so that sendRefresh can resend it as a refresh.
 */
package uk.co.quarator.echo.delegate.ati;

import android.util.SparseIntArray;

import com.atinternet.tracker.Audio;
import com.atinternet.tracker.CustomVar;
import com.atinternet.tracker.MediaPlayer;
import com.atinternet.tracker.ParamOption;
import com.atinternet.tracker.Privacy;
import com.atinternet.tracker.RichMedia;
import com.atinternet.tracker.Screen;
import com.atinternet.tracker.Tracker;
import com.atinternet.tracker.TrackerListener;
import com.atinternet.tracker.Video;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import uk.co.quarator.echo.Media;
import uk.co.quarator.echo.enumerations.ATIInvalidPropertyKeys;
import uk.co.quarator.echo.enumerations.CustomVariableKey;
import uk.co.quarator.echo.enumerations.EchoDebugLevel;
import uk.co.quarator.echo.enumerations.MediaAvType;
import uk.co.quarator.echo.enumerations.MediaConsumptionMode;
import uk.co.quarator.echo.network.AsyncHttpClient;
import uk.co.quarator.echo.util.EchoDebug;
import uk.co.quarator.echo.util.cleansing.LabelCleanser;

public class AtiTag implements com.atinternet.tracker.TrackerListener {
    public MediaPlayer mediaPlayer;
    protected Tracker tracker;
    public RichMedia richMedia;
    /**
     * Global variables that outlive single events: they are merged into every screen view and
     * non-onsite ad event, removed by removeParams, and reapplied as persistent params in
     * initTracker.
     */
    protected HashMap<String, String> CUSTOM_VARIABLES = new HashMap<String, String>();
    public Media media = null;
    public String idClient = "";
    public String userId = "";
    public AsyncHttpClient httpClient;
    public String playUrl;
    public Screen screen;
    public String screenName;
    public int level;
    public LabelCleanser labelCleanser;
    /**
     * Filled with two entries on each sendPlay2 and handed to the play hit.
     */
    public SparseIntArray bufferIntervals = new SparseIntArray();
    /**
     * Captured in addCustomVariables so initTracker can apply it as a persistent param even when
     * it arrived before the tracker existed.
     */
    public String trace = null;


    public void setSiteId(int siteId) {
        tracker.setSiteId(siteId, null);
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * An alternative URL, when non-empty, replaces only the plain log domain; the secured log
     * always takes the primary url.
     */
    public void setLogUrl(String url, String alternativeUrl){
        if (alternativeUrl!= null && !alternativeUrl.isEmpty()){
            tracker.setLog(alternativeUrl, null);
        } else{
            tracker.setLog(url, null);
        }
        tracker.setSecuredLog(url, null);
    }

    /**
     * Requires media to be set, as startMedia does; the duration on an existing video or audio
     * object is refreshed from the media's own seconds value.
     */
    public void setMediaLength(Long length) {
        media.setLength(length);
        if (richMedia != null) {
            if (richMedia instanceof Video) {
                ((Video) richMedia).setDuration(media.getLengthInSeconds());
            } else if (richMedia instanceof Audio) {
                ((Audio) richMedia).setDuration(media.getLengthInSeconds());
            }
        }
    }

    public void applyMediaThemes(RichMedia richMedia) {
        richMedia.setMediaTheme1(buildTheme1());
        richMedia.setMediaTheme2(buildTheme2());
        richMedia.setMediaTheme3(buildTheme3());
    }

    /**
     * Returns without effect when the tracker or map is null. Values pass through the cleanser but
     * keys are sent unchanged, and the persistent flag is shared by every entry in the call.
     */
    public final void setParams(HashMap<String, String> eventParams, boolean isPersistent) {
        if (tracker == null || eventParams == null)
            return;

        // Created lazily because setParams can run before initTracker has built the cleanser.
        if (labelCleanser == null)
            labelCleanser = new LabelCleanser();

        ParamOption option = new ParamOption();
        option.setPersistent(isPersistent);

        for (Map.Entry<String, String> entry : eventParams.entrySet()) {
            tracker.setParam(
                    entry.getKey(),
                    labelCleanser.customVariableClean(entry.getValue()),
                    option
            );
        }
    }

    /**
     * Consumes the special keys section, trace and campaign from eventParams, so callers should
     * pass a copy, as sendScreenView does through mergeCustomVariables. It relies on labelCleanser
     * already being set.
     */
    public final void applyScreenProperties(Screen screen, HashMap<String, String> eventParams) {

        // Params to be sent as event params or custom vars
        if (eventParams != null) {
            HashMap<String, String> customParams = new HashMap<>();

            // section, chapter1 to 3
            String section = labelCleanser.customVariableClean(eventParams.get("section"));
            if (section != null && !section.isEmpty()) {
                // For example "news::world::uk" sets chapters 1 to 3 to news, world and uk; a
                // fourth segment would be ignored.
                String[] sections = section.split("::");

                if (sections.length > 0) {
                    screen.setChapter1(sections[0]);
                }
                if(sections.length > 1) {
                    screen.setChapter2(sections[1]);
                }
                if(sections.length > 2) {
                    screen.setChapter3(sections[2]);
                }

                // Remove the section from the eventParams, so we don't send it any more
                eventParams.remove("section");
            }

            // Add the trace to event params
            String trace = eventParams.get("trace");
            if (trace != null && !trace.isEmpty()) {
                customParams.put("trace", trace);
                eventParams.remove("trace");
            }

            // campaign
            String campaign = eventParams.get("campaign");

            if (campaign != null && !campaign.isEmpty()) {
                screen.Campaign(campaign);
                eventParams.remove("campaign");
            }

            // Known keys become custom vars, the rest event params
            for (Map.Entry<String, String> eventParam : eventParams.entrySet()) {
                // Empty or null values are dropped rather than sent as empty custom vars or
                // params.
                if (eventParam.getValue() == null || eventParam.getValue().isEmpty()) {
                    continue;
                }

                // clean up the key/value
                String entryValue = labelCleanser.customVariableClean(eventParam.getValue());

                try {
                    // Keys that CustomVariableKey cannot parse throw IllegalArgumentException,
                    // which routes them to the catch and so into plain event params.
                    CustomVariableKey customVariableKey = CustomVariableKey.fromString(eventParam.getKey());

                    if (customVariableKey.equals(CustomVariableKey.APP_NAME)) {
                        String appCategory = eventParams.get("app_category");

                        // With app_category "tv" and app name "player" the custom var becomes
                        // "[tv-player]".
                        if(appCategory != null && !appCategory.isEmpty()) {
                            // prepend the appName by the app category
                            entryValue = appCategory + "-" + entryValue;
                        }
                    }

                    screen.CustomVars().add(customVariableKey.getId(), "[" + entryValue + "]", CustomVar.CustomVarType.App);

                } catch (IllegalArgumentException exception) {
                    customParams.put(eventParam.getKey(), labelCleanser.customVariableClean(eventParam.getValue()));
                }
            }

            // Sent as non-persistent params, so trace and unknown keys ride along with this view
            // instead of staying on later hits.
            setParams(customParams, false);
        }

        // Applied even when eventParams is null, so every screen carries the current level.
        screen.setLevel2(level);
    }

    /**
     * Like the other playback senders, this sets the event params as non-persistent before the hit
     * and needs richMedia from startMedia.
     */
    public void trackStop(HashMap<String, String> eventParams) {
        setParams(eventParams, false);

        richMedia = getRichMedia();
        richMedia.sendStop();

        EchoDebug.log(EchoDebugLevel.INFO, "Sending Stop Event", null);
    }

    // View Event
    public void sendScreenView(String screenName, HashMap<String, String> eventParams) {
        this.screenName = screenName;

        // add custom variables irrespective of setParams() flag
        eventParams = mergeCustomVariables(eventParams);
        Screen screen = tracker.Screens().add(screenName);

        applyScreenProperties(screen, eventParams);
        // Reapplies the stored id client before the view is sent.
        setIdClient(idClient);

        screen.sendView();

        EchoDebug.log(EchoDebugLevel.INFO, String.format("Sending View Event with name: %s", screen.getName()), null);

        // Kept for later use; screenName set above also becomes the general placement of onsite ad
        // events.
        this.screen = screen;
    }

    //---------------
    // MEDIA PLAYER
    //---------------
    public void startMedia(Media media, String mediaName, int duration){
        // Stored before the rich media is built because the theme builders read this.media.
        this.media = media;

        // Live media are added without a duration, on-demand media with the given duration, and
        // the audio or video choice follows the media's AV type.
        if(media.isLive()){
            if(media.getAvType().equals(MediaAvType.AUDIO)){
                richMedia = mediaPlayer.LiveAudios().add(mediaName);
            }
            else{
                richMedia = mediaPlayer.LiveVideos().add(mediaName);
            }
        }
        else{
            if(media.getAvType().equals(MediaAvType.AUDIO)){
                richMedia = mediaPlayer.Audios().add(mediaName, duration);
            }
            else{
                richMedia = mediaPlayer.Videos().add(mediaName, duration);
            }
        }
        applyMediaThemes(richMedia);
        richMedia.setEmbedded(false);

        int producerId= this.media.getProducerId();

        richMedia.setMediaLevel2(producerId);
    }

    /**
     * A null map is ignored. Invalid keys are removed from the caller's own map, since
     * removeInvalidKeys edits it in place and returns the same instance.
     */
    public void addCustomVariables(HashMap<String, String> customVariables) {
        if (customVariables == null)
            return;

        // Read before invalid keys are stripped, so the trace is remembered even if it would later
        // be dropped.
        if (customVariables.containsKey("trace")) {
            this.trace = customVariables.get("trace");
        }

        // Clean the custom variables (removing only invalid keys)
        customVariables = removeInvalidKeys(customVariables);

        // Dependent on whether the tag is intialised, we may need to apply the custom variables
        // immediately
        if (this.tracker != null) {
            // Only a live tracker gets the values now; otherwise they wait in CUSTOM_VARIABLES
            // until initTracker.
            setParams(customVariables, true);
            setProps(customVariables);
        }

        CUSTOM_VARIABLES.putAll(customVariables);
    }

    /**
     * The state flag is passed straight to the rich media's info hit.
     */
    public void sendBuffer(Boolean state, HashMap<String, String> eventParams) {
        setParams(eventParams, false);

        richMedia = getRichMedia();
        richMedia.sendInfo(state);
        EchoDebug.log(EchoDebugLevel.INFO, "Sending Buffer Event", null);
    }

    public void clearCache() {
        if (this.tracker != null) {
            // Deletes the hits stored offline without sending them; compare flushCache, which
            // dispatches them.
            this.tracker.Offline().delete();
        }
    }

    public void clearMedia() {
        media = null;

        EchoDebug.log(EchoDebugLevel.INFO, "Media Cleared", null);
    }

    //---------------------
    // MERGING DATA WITH GLOBAL VARIABLES
    //---------------------
    public final HashMap<String, String> mergeCustomVariables(HashMap<String, String> data) {
        HashMap<String, String> customData = new HashMap();
        customData.putAll(CUSTOM_VARIABLES);
        if (data != null) {
            customData.putAll(data);
        }

        return customData;
    }

    @Override
    public void buildDidEnd(TrackerListener.HitStatus status, String url) {/*not implemented*/}

    @Override
    public void didCallPartner(String partnerName) {/*not implemented*/}

    @Override
    public void errorDidOccur(String message) {
        EchoDebug.reportError("[TRACKER ERROR] " + message);
    }

    @Override
    public void saveDidEnd(String filePath) {/*not implemented*/}

    @Override
    public void warningDidOccur(String message) {
        EchoDebug.log(EchoDebugLevel.WARN, "[TRACKER WARNING] " + message, null);
    }
    /**
     * True only for the exact text "true"; "TRUE" or a missing key gives false.
     */
    public boolean essEnabled(){
        String essEnabled = CUSTOM_VARIABLES.get("ess_enabled");
        if(essEnabled!=null && !essEnabled.isEmpty() && essEnabled.equals("true")){
            return true;
        }
        return false;
    }

    /**
     * Builds "name=…~ptnrID=…~pList=…". The name stays empty when the media is live and
     * ess_enabled is "true". pList takes the service id for LIVE consumption, or an empty string
     * if it is null, and the playlist otherwise. Requires media to be set.
     */
    public final String buildTheme1(){

        String theme1NameValue = "";
        if(media.isLive() && essEnabled() == true ){
            theme1NameValue = theme1NameValue;
        }else{
            theme1NameValue = media.getName();
        }

        String theme1 = "name=" + theme1NameValue + "~ptnrID=" + media.getWsPartnerId();
        if (media.getConsumptionMode() == MediaConsumptionMode.LIVE) {
            theme1 += "~" + "pList=" + (media.getServiceId() != null ? media.getServiceId() : "");
        } else {
            theme1 += "~" + "pList=" + media.getPlaylist();
        }
        EchoDebug.log(EchoDebugLevel.INFO, String.format("Setting Media Theme 1: %s", theme1), null);

        return theme1;
    }

    public final String buildTheme2(){

        // Yields for example "retType=X~appN=Y~appT=Z" from the media's retrieval type, app name
        // and app type.
        String theme2 = "retType=" + media.getRetrievalType().toString();
        theme2 += "~appN=" + media.getAppName();
        theme2 += "~appT=" + media.getAppType();
        EchoDebug.log(EchoDebugLevel.INFO, String.format("Setting Media Theme 2: %s", theme2), null);
        return theme2;
    }

    /**
     * Joins player name and version, the fixed library name and version, and the casting device
     * referrer with "~" separators.
     */
    public final String buildTheme3(){
        String mlVersion = "20.3.0";
        String theme3 = "mpN=" + media.getMediaPlayerName();
        theme3 += "~mpV=" + media.getMediaPlayerVersion();
        theme3 += "~mlN=echo_android";
        theme3 += "~mlV=" + mlVersion;
        theme3 += "~devR=" + media.getCastingDeviceReferrer();
        EchoDebug.log(EchoDebugLevel.INFO, String.format("Setting Media Theme 3: %s", theme3), null);
        return theme3;
    }
    /*
     * Remember the last play hit so that it can be resent as a refresh hit
     */
    @Override
    public void sendDidEnd(HitStatus status, String url) {
        // Only play hits are kept, and each one overwrites the last; sendRefresh reuses this URL.
        if (url.contains("&a=play")) {
            this.playUrl = url;
        }
    }

    /**
     * Temporarily forces the required offline mode so stored hits can be dispatched, then switches
     * to the given mode. With a null mode the tracker stays in required mode.
     */
    public void flushCache(Tracker.OfflineMode mode) {
        if (tracker != null) {
            setCacheMode(Tracker.OfflineMode.required);
            tracker.Offline().dispatch();

            if (mode != null) {
                setCacheMode(mode);
            }
        }
    }

    public void setCacheMode(Tracker.OfflineMode mode) {
        if (tracker != null) {
            tracker.setOfflineMode(mode, null);

            // Re-apply the idclient after changing the offline mode
            if (idClient != null && !idClient.isEmpty()) {
                setIdClient(idClient);
            }
        }
    }

    @Override
    public void trackerNeedsFirstLaunchApproval(String trackerMode) {/*not implemented*/}

    /**
     * Unlike sendScreenView, this registers the screen and sets its level without sending a view
     * or applying params.
     */
    public void setScreen(String name) {
        Screen screen = tracker.Screens().add(name);
        screen.setLevel2(level);
        this.screen = screen;
        this.screenName = name;

        EchoDebug.log(EchoDebugLevel.INFO, String.format("Setting screen with name: %s", screen.getName()), null);
    }

    public void startReporting() {
        Privacy.setVisitorOptIn();
    }

    /**
     * Hit sending under opt-out is switched off before the visitor is opted out.
     */
    public void stopReporting() {
        tracker.setSendHitWhenOptOutEnabled(false, null, true);
        Privacy.setVisitorOptOut();
    }

    /**
     * Each name is dropped from the tracker, when one exists, and always from CUSTOM_VARIABLES, so
     * it is not reapplied on a later initTracker or merged into later events.
     */
    public void removeParams(Set<String> paramNames) {

        for(String paramName : paramNames) {
            if (tracker != null) {
                tracker.unsetParam(paramName);

                // Mirrors setProps, which stores bbc_content_type under the property name
                // content_type.
                if (paramName.equals("bbc_content_type")) {
                    tracker.delProp("content_type");
                }
            }
            CUSTOM_VARIABLES.remove(paramName);
        }
    }

    public void sendResume2(HashMap<String, String> eventParams) {
        setParams(eventParams, false);
        richMedia = getRichMedia();
        richMedia.sendResume();
        EchoDebug.log(EchoDebugLevel.INFO, "Sending Resume Event", null);
    }

    //EVENT DISPATCH
    public void dispatchEvent(String key, HashMap<String, Object> customVariables) {
        if (tracker != null) {
            tracker.Events().add(key, customVariables);

            tracker.dispatch();

            EchoDebug.log(EchoDebugLevel.INFO, "Sending custom event", null);
        }
    }

    //---------------------
    // PROPERTIES
    //---------------------
    public void setDomain(String domain) {
        tracker.setDomain(domain, null);
    }

    /**
     * Copies only four known keys into tracker properties, renaming bbc_content_type to
     * content_type and ml_version to library_version; other keys are ignored.
     */
    public void setProps(HashMap<String, String> customVariables) {
        HashMap<String, String> atiPropsMap = new HashMap();
        atiPropsMap.put("app_type", "app_type");
        atiPropsMap.put("app_name", "app_name");
        atiPropsMap.put("bbc_content_type", "content_type");
        atiPropsMap.put("ml_version", "library_version");

        for (Map.Entry<String, String> mapping : atiPropsMap.entrySet()) {
            if (customVariables.containsKey(mapping.getKey())) {
                tracker.setProp(mapping.getValue(), customVariables.get(mapping.getKey()), true);
            }
        }
    }

    //---------
    // USER ID
    //---------
    public void setUserId(String userId) {
        // With no tracker the call is dropped and the userId field keeps its old value.
        if (tracker != null) {
            tracker.IdentifiedVisitor().set(userId);
            tracker.setProp("user_id", userId, true);
            this.userId = userId;

            EchoDebug.log(EchoDebugLevel.INFO, "Set User Id: " + userId, null);
        }
    }

    /**
     * Resets userId to an empty string, which buildOnsiteAdProperties then treats as having no
     * user.
     */
    public void clearUserId() {
        if (tracker != null) {
            tracker.IdentifiedVisitor().unset();
            tracker.delProp("user_id");
            this.userId = "";

            EchoDebug.log(EchoDebugLevel.INFO, "Removed User Id", null);
        }
    }

    //---------
    // IDCLIENT
    //---------
    public void setIdClient(String idClient) {
        // Null or empty ids are ignored, and the field is only updated when the id is applied, so
        // an id passed before initTracker is not kept by this method.
        if (this.tracker != null && idClient != null && !idClient.isEmpty()) {
            ParamOption option = new ParamOption();
            option.setPersistent(true);

            this.idClient = idClient;
            this.tracker.setParam("idclient", idClient, option);

            EchoDebug.log(EchoDebugLevel.INFO, "idClient set using device Id: " + idClient, null);
        }
    }

    //-----------------------
    // CUSTOM AD LOGIC
    // ---------------------
    // Onsite ad events are sent as publisher events, all others as custom events
    public void trackAdEvent(HashMap<String, String> eventParams) {
        // Presence of any one of these five keys, whatever its value, marks the event as onsite.
        boolean isOnSite = (eventParams.get("is_background") != null ||
                eventParams.get("personalisation") != null ||
                eventParams.get("metadata") != null ||
                eventParams.get("source") != null ||
                eventParams.get("result") != null);

        if (isOnSite)
        {
            // Only an is_background value of exactly "true" yields a display event; every other
            // onsite case is a click.
            String eventActionString = (eventParams.get("is_background") != null && eventParams.get("is_background").equals("true")) ? "publisher.display" : "publisher.click";

            HashMap<String, Object> props = buildOnsiteAdProperties(eventParams);
            dispatchEvent(eventActionString, props);
        }
        else
        {
            // Event params override global variables with the same key before cleansing.
            HashMap<String, String> eventProperties = new HashMap<String, String>();
            eventProperties.putAll(CUSTOM_VARIABLES);
            eventProperties.putAll(eventParams);
            HashMap<String, String> customEventProperties  = labelCleanser.cleanCustomProperties(eventProperties);

            // For example category "ad" and action "close" give the event name "ad.close".
            String eventName = eventParams.get("event_category") + "." + eventParams.get("event_action");
            HashMap<String,Object> props = new HashMap<String, Object>();
            props.putAll(customEventProperties);
            dispatchEvent(eventName, props);
        }
    }

    /**
     * Returns a fresh copy of the tracker's lifecycle metrics, or null when there is no tracker or
     * no metrics.
     */
    public final HashMap<String, Object> getLifecycleMetrics() {
        HashMap<String, Object> metrics = null;

        if (this.tracker != null) {
            Map rawMetrics = this.tracker.getLifecycleMetrics();

            if (rawMetrics != null) {
                metrics = new HashMap<>(rawMetrics);
            }

        }

        return metrics;
    }

    public String getSessionId() {
        HashMap<String, Object> metrics = getLifecycleMetrics();

        // Null if metrics are unavailable or have no sessionId; otherwise its string form.
        return (metrics != null && metrics.get("sessionId") != null) ? metrics.get("sessionId").toString() : null;
    }

    public RichMedia getRichMedia(){
        return richMedia;
    }

    public HashMap<String, Object> buildOnsiteAdProperties(HashMap<String, String> eventParams)
    {
        HashMap<String, Object> props = new HashMap<>();
        String creation = eventParams.get("event_category");
        String eventAction = eventParams.get("event_action");

        // A missing or empty action becomes "unknown". With action "click" and category "banner"
        // the creation is "click~banner"; with no category it is just "click".
        eventAction = (eventAction == null || eventAction.isEmpty()) ? "unknown" : eventAction;
        creation = (creation == null || creation.isEmpty()) ? eventAction : eventAction + "~" + creation;

        props.put("onsitead_creation", labelCleanser.customVariableClean(creation));
        // Missing or empty values take the fallback given here, for example "Application" for the
        // campaign and "unknown" for the url.
        props.put("onsitead_campaign", getCleansedLabelValueForKey("container", "Application", eventParams));
        props.put("onsitead_variant", getCleansedLabelValueForKey("personalisation", "", eventParams));
        props.put("onsitead_format", getCleansedLabelValueForKey("metadata", "", eventParams));
        props.put("onsitead_general_placement", labelCleanser.customVariableClean(screenName));
        props.put("onsitead_advertiser", getCleansedLabelValueForKey("source", "", eventParams));
        props.put("onsitead_url", getCleansedLabelValueForKey("result", "unknown", eventParams));
        // An empty userId gives an empty detailed placement.
        props.put("onsitead_detailed_placement", labelCleanser.customVariableClean(!userId.equals("") ? userId : ""));
        return props;
    }

    public String getCleansedLabelValueForKey(String key, String fallbackValue, HashMap<String, String> eventParams)
    {
        // A key with an empty value counts as absent, so the fallback is used.
        Boolean labelExistsAndHasAValue = (eventParams.get(key) != null && eventParams.get(key).length() > 0);
        String labelValue = (labelExistsAndHasAValue) ? eventParams.get(key) : fallbackValue;

        return labelCleanser.customVariableClean(labelValue);
    }

    /**
     * The order matters: the tracker and cleanser are set first because setParams and setIdClient
     * check the tracker and use the cleanser. The cached trace, the id client and the stored
     * custom variables are then applied as persistent params.
     */
    public void initTracker(Tracker tracker, MediaPlayer mediaPlayer) {
        this.tracker = tracker;
        this.labelCleanser = new LabelCleanser();

        if (this.trace != null) {
            HashMap<String, String> traceMap = new HashMap<>();
            traceMap.put("trace", this.trace);
            this.setParams(traceMap, true);
        }

        this.mediaPlayer = mediaPlayer;
        // Registers this object as the listener so sendDidEnd can capture play hits for refreshes.
        this.tracker.setListener(this);
        this.tracker.setHashUserIdEnabled(false, null, true);
        setIdClient(idClient);

        if (httpClient == null) {
            this.httpClient = new AsyncHttpClient();
        }

        // Draw in cached custom variables
        setParams(CUSTOM_VARIABLES, true);
    }

    public void sendSeek(HashMap<String, String> eventParams) {
        setParams(eventParams, false);

        richMedia = getRichMedia();
        richMedia.sendMove();

        EchoDebug.log(EchoDebugLevel.INFO, "Sending Seek Event", null);
    }

    public void sendPause2(HashMap<String, String> eventParams) {
        setParams(eventParams, false);

        richMedia = getRichMedia();
        richMedia.sendPause();

        EchoDebug.log(EchoDebugLevel.INFO, "Sending Pause Event", null);
    }

    public void sendPlay2(HashMap<String, String> eventParams) {
        // Appending keys 0 and 1 again on later plays overwrites the same two entries rather than
        // adding more.
        bufferIntervals.append(0, 10);
        bufferIntervals.append(1, 60);
        setParams(eventParams, false);
        richMedia = getRichMedia();

        richMedia.sendPlay(bufferIntervals);
        EchoDebug.log(EchoDebugLevel.INFO, "Sending Play Event", null);
    }

    public void sendRefresh() {
        // No refresh is sent without an HTTP client or a captured play URL.
        if (httpClient == null) return;

        if (playUrl == null || playUrl.isEmpty()) return;

        String refreshUrl = playUrl;

        long currentTimeSeconds = System.currentTimeMillis() / 1000L;

        // For example "…&a=play&prich=x&ts=100" becomes "…&a=refresh&ts=" plus the current Unix
        // seconds. Any prich or s2rich pair is removed together with its trailing ampersand.
        refreshUrl = refreshUrl
                .replaceAll("a=play", "a=refresh")
                .replaceAll("(prich|s2rich)=([a-zA-Z0-9%]*)&", "")
                .replaceAll("ts=[0-9.]*", "ts=" + currentTimeSeconds);

        if (richMedia != null) {
            // The m1 value is replaced with the current rich-media duration only when a rich-media
            // object exists.
            refreshUrl = refreshUrl.replaceAll("m1=[0-9.]*", "m1=" + richMedia.getDuration());
        }

        httpClient.get(refreshUrl);
    }

    /**
     * Edits the given map in place, logging a warning for each invalid key it actually removed,
     * and returns that same map.
     */
    public HashMap<String, String> removeInvalidKeys(HashMap<String, String> eventParams){
        for (ATIInvalidPropertyKeys atiProperty: ATIInvalidPropertyKeys.values()) {
            if(eventParams.remove(atiProperty.getInvalidKey()) != null) {
                EchoDebug.log(EchoDebugLevel.WARN, atiProperty.getMessage(), null);
            }
        }

        return eventParams;
    }
}
