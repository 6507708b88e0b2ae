/*
 * Called by ActivityLifecycleTracker on every application configuration change.
 */
package lifecycle;

public interface ConfigListener2 {
    void onConfigChanged();
}
