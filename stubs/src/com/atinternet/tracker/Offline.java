// Stand-in for the AT Internet tracker library (com.atinternet.tracker), which the registry does not serve.
// Only the members the app calls; hits are built as URLs and sent with HTTP GET to the log URL.
package com.atinternet.tracker;

import java.util.ArrayList;
import java.util.List;

/** The tracker's stored hits. */
public class Offline {
    public final Tracker tracker;

    Offline(Tracker tracker) { this.tracker = tracker; }

    /** Sends every stored hit. */
    public void dispatch() {
        List<String> hits;
        synchronized (tracker.storedHits) {
            hits = new ArrayList<>(tracker.storedHits);
            tracker.storedHits.clear();
        }
        for (String hit : hits) tracker.send(hit);
    }

    public void delete() {
        synchronized (tracker.storedHits) {
            tracker.storedHits.clear();
        }
    }
}
