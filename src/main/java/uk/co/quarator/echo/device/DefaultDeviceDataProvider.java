/*
 * Supplies device facts (hashed ID, orientation, screen size, connectivity, screen-reader state)
 * from the Android Context, and classifies the install as new or upgraded once, at construction.
 * The constructor reads the stored library version through the EchoPreferencesRepository, checks
 * for leftover data in the comScore preferences file, and stamps version 20.3.0 so later instances
 * see a known version. Device IDs come from hashing the platform ANDROID_ID in prepareDeviceId.
 * getBarbDeviceId and getDeviceId return the same value.
 */
package uk.co.quarator.echo.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;
import java.util.Map;

import uk.co.quarator.echo.enumerations.Orientation;
import uk.co.quarator.echo.util.EchoDebug;
import uk.co.quarator.echo.util.StringUtils;

public class DefaultDeviceDataProvider implements EchoDeviceDataProvider {

    public EchoPreferencesRepository preferencesRepository;
    /**
     * Set to true only in the constructor, and only when no stored version and no comScore data
     * exist; it is never reset afterwards.
     */
    public boolean newInstall = false;
    public Context context;

    public static final String ECHO_USER_PREFS = "EchoUserPrefs";

    // COMSCORE
    public static final String COMSCORE_SHARED_PREFERENCES = "cSPrefs";


    /**
     * The version check runs here, so isNewInstall reflects the preferences as they stood when
     * this object was built.
     */
    public DefaultDeviceDataProvider(Context context, EchoPreferencesRepository preferencesRepository) {
        this.context = context;
        this.preferencesRepository = preferencesRepository;
        String echoVersionNumber = preferencesRepository.getEchoVersionNumber();
        // The condition groups as (known and older) or (unknown and comScore data present), so
        // both paths count as an upgrade. For example, a stored "19.1.0" that versionCompare ranks
        // below 20.3.0 is restamped without setting newInstall. A known version at or above 20.3.0
        // matches neither branch and is left untouched.
        if (!echoVersionNumber.equals("unknown") && StringUtils.versionCompare(echoVersionNumber, "20.3.0") < 0 ||
                (echoVersionNumber.equals("unknown") && hasComScoreSavedData())) { //User upgrading
            saveEchoVersionNumber("20.3.0");
        } else if (echoVersionNumber.equals("unknown") && !hasComScoreSavedData()){ //New Install
            newInstall = true;
            saveEchoVersionNumber("20.3.0");
        }

    }

    /**
     * Any entry at all in the comScore preferences file counts as saved data; an empty file
     * returns false.
     */
    public final boolean hasComScoreSavedData() {
        SharedPreferences s = context.getSharedPreferences(COMSCORE_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        Map<String, ?> map = s.getAll();
        return !map.isEmpty();
    }

    /**
     * May return null, and prepareDeviceId maps that to "unknown".
     */
    public final String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    public final void saveEchoVersionNumber(String versionNumber) {
        preferencesRepository.putEchoVersionNumber(versionNumber);
    }

    @Override
    public void debugLog(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public String getBarbDeviceId() {
        return getDeviceId();
    }

    @Override
    public String getDeviceId() {
        return prepareDeviceId(getAndroidId());
    }

    @Override
    public EchoPreferencesRepository getEchoPreferencesRepository() {
        return this.preferencesRepository;
    }

    @Override
    public Orientation getOrientation() {
        // Reads the current resource configuration, so the result follows the orientation in
        // effect at the time of the call.
        int orientation = context.getResources().getConfiguration().orientation;
        Orientation result;
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                result = Orientation.PORTRAIT;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                result = Orientation.LANDSCAPE;
                break;
            // A square configuration is reported as PORTRAIT, not UNKNOWN.
            case Configuration.ORIENTATION_SQUARE:
                result = Orientation.PORTRAIT;
                break;
            default:
                result = Orientation.UNKNOWN;
                break;
        }
        return result;
    }

    @Override
    public int getScreenHeight() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // The size is in pixels for the default display, and both dimension getters query it
        // afresh on each call.
        display.getSize(size);
        return  size.y;
    }

    @Override
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return  size.x;
    }


    @Override
    public boolean isNetworkOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Wi-Fi is checked first and mobile second; other network types are not consulted, so a
        // device online only through them reports false.
        NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetwork != null && wifiNetwork.isConnected()) {
            return true;
        }

        NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return mobileNetwork != null && mobileNetwork.isConnected();
    }

    @Override
    public boolean isNewInstall() {
        return this.newInstall;
    }

    @Override
    public boolean isScreenReaderEnabled() {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Touch exploration being enabled is the only signal used here to detect a screen reader.
        return accessibilityManager.isTouchExplorationEnabled();
    }

    /**
     * Returns the SHA-1 digest of the ID's bytes as lowercase hex, which is 40 characters for 20
     * digest bytes. A null ID yields "unknown", and a missing SHA-1 provider yields
     * "unableToHash".
     */
    public String prepareDeviceId(String androidId) {

        String deviceId = "unknown";
        if (androidId != null) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
                // getBytes uses the platform default charset, so the same ID hashes identically
                // only under the same charset.
                byte[] hash = messageDigest.digest(androidId.getBytes());


                Formatter formatter = new Formatter();

                try {
                    for (byte abyte : hash) {
                        // Each byte becomes exactly two hex digits: byte -1 prints "ff" and byte
                        // 10 prints "0a", so leading zeros are kept.
                        formatter.format("%02x", abyte);
                    }
                    deviceId = formatter.toString();
                } finally {
                    // Closing in finally releases the Formatter even if formatting throws.
                    formatter.close();
                }
            } catch (NoSuchAlgorithmException e) {
                if (EchoDebug.DEBUG_ENABLED) {
                    Log.d(getClass().getName(), "Device does not support MD5", e);
                }
                deviceId = "unableToHash";
            }
        }

        return deviceId;
    }

}
