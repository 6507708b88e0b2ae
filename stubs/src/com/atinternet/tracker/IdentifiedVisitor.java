// Stand-in for the AT Internet tracker library (com.atinternet.tracker), which the registry does not serve.
// Only the members the app calls; hits are built as URLs and sent with HTTP GET to the log URL.
package com.atinternet.tracker;

/** The signed-in visitor's id, sent as the persistent parameter "an". */
public class IdentifiedVisitor {
    public final Tracker tracker;

    IdentifiedVisitor(Tracker tracker) { this.tracker = tracker; }

    public void set(String visitorId) { tracker.setParam("an", visitorId, new ParamOption().setPersistent(true)); }
    public void unset() { tracker.unsetParam("an"); }
}
