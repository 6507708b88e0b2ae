/*
 * Declares every call one analytics destination must handle: labels and properties, lifecycle,
 * cache control, identifiers, player and media settings, AV events and views. Almost every event
 * method carries a productProperties map next to its main arguments. The setters return nothing,
 * so an implementation must keep its own state between calls. Several calls come in single and
 * bulk forms, such as addLabel and addLabels or removeProperty and removeProperties.
 */
package uk.co.quarator.echo.interfaces;

import java.util.HashMap;
import java.util.Set;
import uk.co.quarator.echo.BBCUser;
import uk.co.quarator.echo.Media;
import uk.co.quarator.echo.enumerations.ApplicationType;
import uk.co.quarator.echo.enumerations.Destination;
import uk.co.quarator.echo.enumerations.EchoCacheMode;
import uk.co.quarator.echo.enumerations.ManagedLabel;
import uk.co.quarator.echo.enumerations.WindowState;

/**
 * An analytics destination that EchoClient forwards its calls to.
 */
public interface Delegate {
    void addLabel(String key, String value);
    void addLabels(HashMap<String, String> labels);
    void addManagedLabel(ManagedLabel label, String value);
    /**
     * Labels and properties are separate method families here, whereas EchoClient.addProperty
     * treats a property as a label.
     */
    void addProperties(HashMap<String, String> properties);
    void addProperty(String key, String value);
    void appBackgrounded(HashMap<String, String> productProperties);
    void appForegrounded(HashMap<String, String> productProperties);
    void avBufferEvent(long position, HashMap<String, String> productProperties);
    void avEndEvent(long position, HashMap<String, String> productProperties);
    /**
     * Fast-forward and rewind carry the new playback rate as an int next to the position; Echo has
     * no matching calls.
     */
    void avFastForwardEvent(long position, int newRate, HashMap<String, String> productProperties);
    void avPauseEvent(long position, HashMap<String, String> productProperties);
    void avPlayEvent(long position, HashMap<String, String> productProperties);
    void avRewindEvent(long position, int newRate, HashMap<String, String> productProperties);
    void avSeekEvent(long position, HashMap<String, String> productProperties);
    void avUserActionEvent(String actionName, String details, long position, HashMap<String, String> productProperties);
    void clearCache();
    void clearMedia();
    void disable();
    void enable();
    void flushCache();
    String getATISessionID();
    String getAppsFlyerUID();
    void liveEnrichmentFailed();
    void liveMediaUpdate(Media media, long timeSinceBroadcastEvent, long broadcastEventPosition);
    void removeLabel(String key);
    void removeLabels(Set<String> keys);
    void removeProperty(String key);
    void removeProperties(Set<String> keys);
    boolean requiresLabelCleansing();
    void setATISessionID(String atiSessionID);
    void setAppType(ApplicationType appType);
    void setAppsFlyerUID(String uid);
    /**
     * setBroker and setPlayerDelegate give an implementation two sources of position: the Broker's
     * tracked position and the player's own.
     */
    void setBroker(Broker broker);
    void setCacheMode(EchoCacheMode cacheMode);
    void setContentLanguage(String audioLanguage);
    void setCounterName(String counterName);
    void setDestination(Destination destination);
    void setMedia(Media media);
    void setMediaLength(long length);
    void setPlayerDelegate(PlayerDelegate delegate);
    void setPlayerIsPopped(boolean isPopped);
    void setPlayerIsSubtitled(boolean isSubtitled);
    void setPlayerName(String playerName);
    void setPlayerVersion(String playerVersion);
    void setPlayerVolume(int i);
    void setPlayerWindowState(WindowState windowState);
    /**
     * Takes the numeric producer id, such as Producer.NEWS.getId(), which is 20, not the enum
     * itself.
     */
    void setProducer(int producer);
    void setTraceId(String traceId);
    void start();
    void updateBBCUserLabels(BBCUser bbcUser);
    void updateDeviceId(String deviceID);
    void userActionEvent(String actionType, String actionDetails, HashMap<String, String> productProperties);
    void userStateChange();
    void viewEvent(String name, HashMap<String, String> productProperties);
}

