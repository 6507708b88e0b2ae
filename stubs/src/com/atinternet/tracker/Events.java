// Stand-in for the AT Internet tracker library (com.atinternet.tracker), which the registry does not serve.
// Only the members the app calls; hits are built as URLs and sent with HTTP GET to the log URL.
package com.atinternet.tracker;

import org.json.JSONObject;

import java.util.Map;

/** Custom events, sent together by Tracker.dispatch(). */
public class Events {
    public final Tracker tracker;

    Events(Tracker tracker) { this.tracker = tracker; }

    public void add(String name, Map<String, Object> data) {
        JSONObject event = new JSONObject();
        try {
            event.put("name", name);
            event.put("data", new JSONObject(data));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        tracker.pendingEvents.add(event);
    }
}
