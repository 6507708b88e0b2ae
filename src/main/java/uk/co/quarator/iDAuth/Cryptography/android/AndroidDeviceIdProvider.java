/*
 * Supplies the device's Android ID as raw bytes in the platform default charset. Key derivation
 * combines it with the app key, so the derived key changes whenever this ID changes.
 */
package uk.co.quarator.iDAuth.Cryptography.android;

import android.content.Context;
import android.provider.Settings;

import uk.co.quarator.iDAuth.Cryptography.DeviceIdProvider;

public final class AndroidDeviceIdProvider implements DeviceIdProvider {

    public final Context context;

    public AndroidDeviceIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public byte[] getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID).getBytes();
    }
}
