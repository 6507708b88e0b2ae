/*
 * Each context carries its Origin, and only PERSISTENT supports the persistent bottom nav;
 * PERSISTENT_INDIRECT answers false and has origin INDIRECT.
 */
package uk.co.quarator.chrysalis.core.bottomnav

/**
 * Where a screen sits relative to the persistent bottom navigation: PERSISTENT screens live in the
 * bottom-nav host and navigate inside its graph; PERSISTENT_INDIRECT ones run in an activity of
 * their own, reached from outside the host, and open further screens as activities.
 */
enum class BottomNavContext(val origin: Origin) {
    PERSISTENT(Origin.APP_BASED),
    PERSISTENT_INDIRECT(Origin.INDIRECT);

    fun isPersistentBottomNavSupportedInContext(): Boolean = this == PERSISTENT

    enum class Origin { APP_BASED, INDIRECT }
}
