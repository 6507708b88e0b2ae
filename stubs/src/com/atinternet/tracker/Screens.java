// Stand-in for the AT Internet tracker library (com.atinternet.tracker), which the registry does not serve.
// Only the members the app calls; hits are built as URLs and sent with HTTP GET to the log URL.
package com.atinternet.tracker;

/** Makes screens of a tracker. */
public class Screens {
    public final Tracker tracker;

    Screens(Tracker tracker) { this.tracker = tracker; }

    public Screen add(String name) { return new Screen(tracker, name); }
}
