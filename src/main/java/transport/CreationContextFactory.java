/*
 * Builds CreationContext values for a named backend from an application Context and two injected
 * clocks. The @WallTime and @Monotonic qualifiers mark one clock as wall time and the other as
 * monotonic.
 */
package transport;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.Monotonic;
import com.google.android.datatransport.runtime.time.WallTime;

import javax.inject.Inject;

/**
 * Helper factory class for creating {@link CreationContext} instances.
 */
public class CreationContextFactory {

  public final Context context;
  public final Clock wallClock;
  public final Clock monotonicClock;

  /**
   * The qualifiers choose which Clock binding fills each parameter, so the order of the two Clock
   * arguments matters.
   */
  @Inject
  public CreationContextFactory(
      Context context, @WallTime Clock wallClock, @Monotonic Clock monotonicClock) {
    this.context = context;
    this.wallClock = wallClock;
    this.monotonicClock = monotonicClock;
  }

  public CreationContext createContext(String backendName) {
    // Each call creates a new context that shares the same Context and clocks; only the backend
    // name differs.
    return CreationContext.create(
        context
        , wallClock
        , monotonicClock
        , backendName
    );
  }
}
