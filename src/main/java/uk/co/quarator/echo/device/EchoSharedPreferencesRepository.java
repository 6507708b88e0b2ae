/*
 * Stores the library's persisted user and device state in one private SharedPreferences file,
 * "EchoUserPrefs", with get, put and remove methods for each key. Reads fall back to fixed
 * defaults when a key is absent: null for strings, "unknown" for the version number, 0 for the
 * creation date and false for the signed-in flag. DefaultDeviceDataProvider depends on that
 * "unknown" default to tell first runs from upgrades. Every write goes through apply(), so it is
 * visible to later reads at once but reaches disk asynchronously.
 */
package uk.co.quarator.echo.device;

import android.content.Context;
import android.content.SharedPreferences;

public class EchoSharedPreferencesRepository implements EchoPreferencesRepository {

    /**
     * These strings are the stored keys; renaming one leaves values saved under the old name
     * unreadable.
     */
    private static final String ECHO_ACCESS_TOKEN = "echoAccessToken";
    private static final String ECHO_USER_PREFS = "EchoUserPrefs";
    private static final String ECHO_HASHED_ID = "echoHashedId";
    private static final String ECHO_HARDWARE_ID = "echoHardwareId";
    private static final String ECHO_DEVICE_ID = "echoDeviceId";
    private static final String ECHO_IDENTITY_TOKEN = "echoIdentityToken";
    private static final String ECHO_IS_SIGNED_IN = "echoIsSignedIn";
    private static final String POSTPONED_USER_STATE_CHANGE_TYPE = "postponedUserStateChangeType";
    private static final String ECHO_DEVICE_ID_CREATION_DATE = "echoDeviceIdCreationDate";
    private static final String ECHO_VERSION_NUMBER = "EchoVersionNumber";

    public Context context;
    /**
     * Opened once in the constructor and shared by every accessor.
     */
    public SharedPreferences preferences;


    public EchoSharedPreferencesRepository(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(ECHO_USER_PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public String getAccessToken() {
        return preferences.getString(ECHO_ACCESS_TOKEN, null);
    }

    @Override
    public String getDeviceId() {
        return preferences.getString(ECHO_DEVICE_ID, null);
    }

    @Override
    public Long getDeviceIdCreationDate() {
        // Never returns null despite the boxed type, because a missing value is read as 0.
        return preferences.getLong(ECHO_DEVICE_ID_CREATION_DATE, 0);
    }

    @Override
    public String getEchoVersionNumber() {
        // "unknown" is the sentinel the device data provider checks for, so changing it alters
        // install detection.
        return preferences.getString(ECHO_VERSION_NUMBER, "unknown");
    }

    @Override
    public String getHardwareId() {
        return preferences.getString(ECHO_HARDWARE_ID, null);
    }

    @Override
    public String getHashedId() {
        return preferences.getString(ECHO_HASHED_ID, null);
    }

    @Override
    public String getIdentityToken() {
        return preferences.getString(ECHO_IDENTITY_TOKEN, null);
    }

    @Override
    public boolean getIsSignedIn() {
        return preferences.getBoolean(ECHO_IS_SIGNED_IN, false);
    }

    @Override
    public String getPostponedUserStateChangeType() {
        return preferences.getString(POSTPONED_USER_STATE_CHANGE_TYPE, null);
    }

    @Override
    public void putAccessToken(String value) {
        preferences.edit().putString(ECHO_ACCESS_TOKEN, value).apply();
    }

    @Override
    public void putDeviceId(String value, long creationDate) {
        // The ID and its creation date are written in one editor, so they are committed together.
        preferences.edit().putString(ECHO_DEVICE_ID, value).putLong(ECHO_DEVICE_ID_CREATION_DATE, creationDate).apply();
    }

    @Override
    public void putDeviceIdCreationDate(long value) {
        // Updates only the date, leaving the stored device ID as it is.
        preferences.edit().putLong(ECHO_DEVICE_ID_CREATION_DATE, value).apply();
    }

    @Override
    public void putEchoVersionNumber(String value) {
        preferences.edit().putString(ECHO_VERSION_NUMBER, value).apply();
    }

    @Override
    public void putHardwareId(String value) {
        preferences.edit().putString(ECHO_HARDWARE_ID, value).apply();
    }

    @Override
    public void putHashedId(String value) {
        preferences.edit().putString(ECHO_HASHED_ID, value).apply();
    }

    @Override
    public void putIdentityToken(String value) {
        preferences.edit().putString(ECHO_IDENTITY_TOKEN, value).apply();
    }

    @Override
    public void putIsSignedIn(boolean value) {
        preferences.edit().putBoolean(ECHO_IS_SIGNED_IN, value).apply();
    }

    @Override
    public void putPostponedUserStateChangeType(String value) {
        preferences.edit().putString(POSTPONED_USER_STATE_CHANGE_TYPE, value).apply();
    }

    @Override
    public void removeAccessToken() {
        preferences.edit().remove(ECHO_ACCESS_TOKEN).apply();
    }

    @Override
    public void removeDeviceId() {
        // Removes only the ID; the creation date remains until removeDeviceIdCreationDate is
        // called.
        preferences.edit().remove(ECHO_DEVICE_ID).apply();
    }

    @Override
    public void removeDeviceIdCreationDate() {
        preferences.edit().remove(ECHO_DEVICE_ID_CREATION_DATE).apply();
    }

    @Override
    public void removeEchoVersionNumber() {
        // After removal, the next DefaultDeviceDataProvider constructed reads "unknown" and reruns
        // install detection.
        preferences.edit().remove(ECHO_VERSION_NUMBER).apply();
    }

    @Override
    public void removeHardwareId() {
        preferences.edit().remove(ECHO_HARDWARE_ID).apply();
    }

    @Override
    public void removeHashedId() {
        preferences.edit().remove(ECHO_HASHED_ID).apply();
    }

    @Override
    public void removeIdentityToken() {
        preferences.edit().remove(ECHO_IDENTITY_TOKEN).apply();
    }

    @Override
    public void removeIsSignedIn() {
        preferences.edit().remove(ECHO_IS_SIGNED_IN).apply();
    }

    @Override
    public void removePostponedUserStateChangeType() {
        preferences.edit().remove(POSTPONED_USER_STATE_CHANGE_TYPE).apply();
    }
}
