/*
 * Notified by ActivityLifecycleTracker each time the tracked activity resumes.
 */
package lifecycle;

public interface ResumeListener {
    void onResume();
}
