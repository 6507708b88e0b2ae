// Stand-in for the AT Internet tracker library (com.atinternet.tracker), which the registry does not serve.
// Only the members the app calls; hits are built as URLs and sent with HTTP GET to the log URL.
package com.atinternet.tracker;

/** The visitor's consent: while opted out, trackers that don't allow it send no hits. */
public final class Privacy {
    public static volatile boolean optedOut = false;

    public static void setVisitorOptIn() { optedOut = false; }
    public static void setVisitorOptOut() { optedOut = true; }
}
