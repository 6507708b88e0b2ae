/*
 * Builds the symmetric cipher and gives it a key source that derives the key from the app key and
 * this device's Android ID. The key is not cached: each getKey call runs the derivation again, so
 * every encrypt or decrypt reads the device ID afresh.
 */
package uk.co.quarator.iDAuth.Cryptography;

import android.content.Context;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;

import uk.co.quarator.authtoolkit.AppKey;
import uk.co.quarator.iDAuth.Cryptography.android.AndroidDeviceIdProvider;

import crypto.KeyDerivation;
import crypto.SecretKeyProvider;

public final class EncryptionFactory {
    public final DeviceIdProvider deviceIdProvider;

    public EncryptionFactory(Context context) {
        deviceIdProvider = new AndroidDeviceIdProvider(context);
    }

    public Encryption createSymmetricCrypto() {
        return new SymmetricEncryption(new SecretKeyProvider() {

            @Override
            public SecretKey getKey() throws InvalidKeySpecException, NoSuchAlgorithmException {
                // Both inputs must be the same on the decrypting side as they were when the data
                // was encrypted, or the derived key differs.
                return KeyDerivation.deriveKey(AppKey.getAppKey(), deviceIdProvider.getDeviceId());
            }
        });
    }
}
