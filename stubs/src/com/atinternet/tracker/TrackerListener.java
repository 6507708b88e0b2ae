// Stand-in for the AT Internet tracker library (com.atinternet.tracker), which the registry does not serve.
// Only the members the app calls; hits are built as URLs and sent with HTTP GET to the log URL.
package com.atinternet.tracker;

/** Told about each hit the tracker builds, stores and sends. */
public interface TrackerListener {
    enum HitStatus { Failed, Success }

    void trackerNeedsFirstLaunchApproval(String trackerMode);
    void buildDidEnd(HitStatus status, String url);
    void sendDidEnd(HitStatus status, String url);
    void didCallPartner(String partnerName);
    void warningDidOccur(String message);
    void saveDidEnd(String filePath);
    void errorDidOccur(String message);
}
