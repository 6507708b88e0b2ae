// Stand-in for the Airship push SDK (com.urbanairship), which the registry does not serve.
// Only the members the app calls; no server: takeOff makes a local channel id.
package com.urbanairship.channel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/** The device's push channel: its id (once created) and its tags. */
public class AirshipChannel {
    String id;
    final Set<String> tags = new HashSet<>();
    public final List<AirshipChannelListener> listeners = new ArrayList<>();

    public void create() {
        id = UUID.randomUUID().toString();
        for (AirshipChannelListener listener : listeners) listener.onChannelCreated(id);
    }

    public String getId() { return id; }

    public void addChannelListener(AirshipChannelListener listener) { listeners.add(listener); }

    public Set<String> getTags() { return new HashSet<>(tags); }

    public void setTags(Set<String> newTags) {
        tags.clear();
        tags.addAll(newTags);
        updated();
    }

    public TagEditor editTags() { return new TagEditor(); }

    void updated() {
        if (id != null) for (AirshipChannelListener listener : listeners) listener.onChannelUpdated(id);
    }

    /** Collects tag changes; apply() writes them. */
    public class TagEditor {
        boolean clear;

        public TagEditor clear() { clear = true; return this; }

        /**
         * Only the clear flag is applied, at once and on the device only; Airship's tag editor
         * also takes adds and removes and sends the change to its servers.
         */
        public void apply() {
            if (clear) {
                tags.clear();
                updated();
            }
        }
    }
}
