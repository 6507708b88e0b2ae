/*
 * Interface for Echo's stored values. Most values have a get, put and remove method, so callers
 * can clear each one on its own. The device id is the exception: its creation date is also written
 * together with it.
 */
package uk.co.quarator.echo.device;

/**
 * Stores Echo's user and device values between runs.
 */
public interface EchoPreferencesRepository {
    String getAccessToken();
    String getDeviceId();
    Long getDeviceIdCreationDate();
    String getEchoVersionNumber();
    String getHardwareId();
    String getHashedId();
    String getIdentityToken();
    boolean getIsSignedIn();
    String getPostponedUserStateChangeType();
    void putAccessToken(String value);
    /**
     * Writes the id and its creation date in one call, so the two stay paired.
     */
    void putDeviceId(String value, long creationDate);
    void putDeviceIdCreationDate(long value);
    void putEchoVersionNumber(String value);
    void putHardwareId(String value);
    void putHashedId(String value);
    void putIdentityToken(String value);
    void putIsSignedIn(boolean value);
    void putPostponedUserStateChangeType(String value);
    void removeAccessToken();
    void removeDeviceId();
    void removeDeviceIdCreationDate();
    void removeEchoVersionNumber();
    void removeHardwareId();
    void removeHashedId();
    void removeIdentityToken();
    void removeIsSignedIn();
    void removePostponedUserStateChangeType();
}

