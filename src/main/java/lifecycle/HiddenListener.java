/*
 * Notified by ActivityLifecycleTracker when the tracked activity stops without finishing.
 */
package lifecycle;

public interface HiddenListener {
    void hidden();
}
