/*
 * Notified by ActivityLifecycleTracker when the tracked activity stops while finishing.
 */
package lifecycle;

public interface FinishListener {
    void onFinish();
}
