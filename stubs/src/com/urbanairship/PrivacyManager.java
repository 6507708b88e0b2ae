// Stand-in for the Airship push SDK (com.urbanairship), which the registry does not serve.
// Only the members the app calls; no server: takeOff makes a local channel id.
package com.urbanairship;

import java.util.EnumSet;

/** The Airship features the user allows. */
public class PrivacyManager {
    public enum Feature { PUSH, ANALYTICS }

    public final EnumSet<Feature> enabled = EnumSet.of(Feature.PUSH);

    public void enable(Feature feature) { enabled.add(feature); }
    public void disable(Feature feature) { enabled.remove(feature); }
    public boolean isEnabled(Feature feature) { return enabled.contains(feature); }
}
