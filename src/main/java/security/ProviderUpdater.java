/*
 * Installs or updates the security provider through Google Play services and reports the outcome
 * as a code. It returns 0 on success, 1 for a repairable error and 2 when Play services is
 * unavailable.
 */
package security;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

public class ProviderUpdater {
    public static int installProvider(Context context) {
        try {
            ProviderInstaller.installIfNeeded(context);
        } catch (GooglePlayServicesRepairableException e) {
            return 1;
        } catch (GooglePlayServicesNotAvailableException e) {
            return 2;
        }

        return 0;
    }
}
