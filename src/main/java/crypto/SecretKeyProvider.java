/*
 * Supplies the secret key; a failed derivation surfaces as one of the two checked exceptions.
 */
package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;

public interface SecretKeyProvider {
    SecretKey getKey() throws InvalidKeySpecException, NoSuchAlgorithmException;
}
