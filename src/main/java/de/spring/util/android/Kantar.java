package de.spring.util.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.common.io.BaseEncoding;

import java.security.MessageDigest;
import java.util.UUID;

public class Kantar {

    public static final String MD5 = "MD5";
    public static final String SHA_1 = "SHA-1";
    public static final String SHA_256 = "SHA-256";
    public static final String SHA_512 = "SHA-512";
    public static final String SHA3_256 = "SHA3-256";


    public static final int BASE_16 = 0;
    public static final int BASE_32 = 1;
    public static final int BASE_64 = 2;


    public static String bytesToHex(byte[] bytes) {
        final StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            sb.append(Character.forDigit((bytes[i] & 0xf0) >> 4, 16));
            sb.append(Character.forDigit((bytes[i] & 0x0f), 16));
        }
        return sb.toString();
    }

    /**
     * Generates a 'kid' Identifier based on a random UUID.
     * The identifier will remain the same as long as the app is not re-installed
     * to the device.
     * The value is always saved in the {@link SharedPreferences} so it can be the same
     * even after the re-start of the app
     *
     * @param hashAlgorithm The hashing algorithm used
     * @param encoding      One of BASE_16, BASE_32 or BASE_64
     * @return Kantar Identifier
     */
    public static String getKantarId(Context context, String hashAlgorithm, int encoding) {

        // Stays null after any failure or an unknown encoding.
        String rabbitKid = null;

        try {

            final String KANTAR_PREF = "Kantar";
            SharedPreferences prefs = context.getSharedPreferences(KANTAR_PREF, Context.MODE_PRIVATE);
            String uuid = prefs.getString("UUID", null);

            // The uppercase UUID is stored once and reused until app data is cleared. apply writes
            // it to disk asynchronously.
            if (uuid == null) {
                // App first run
                uuid = UUID.randomUUID().toString().toUpperCase();

                SharedPreferences.Editor prefsEditor = prefs.edit();
                prefsEditor.putString("UUID", uuid);
                prefsEditor.apply();
            }

            // A UUID is ASCII, so the bytes do not depend on the charset. Every listed algorithm
            // yields at least 16 bytes, so 16 characters are always available.
            byte[] digest = MessageDigest.getInstance(hashAlgorithm).digest(uuid.getBytes());

            switch (encoding) {
                case BASE_16:
                    // 16 hex characters keep the first 8 digest bytes.
                    rabbitKid = Kantar.bytesToHex(digest).substring(0, 16).toLowerCase();
                    break;

                case BASE_32:
                    // 16 base32 characters cover 10 bytes. Guava emits uppercase, hence the
                    // lowercasing.
                    rabbitKid = BaseEncoding.base32().encode(digest).substring(0, 16).toLowerCase();
                    break;

                case BASE_64:
                    // 16 characters cover 12 bytes. Case is kept because base64 is case-sensitive.
                    rabbitKid = BaseEncoding.base64Url().encode(digest).substring(0, 16);
                    break;
            }
        } catch (Exception e) {
            android.util.Log.e(Kantar.class.getSimpleName(), "Failed to generate the value of the 'kid' Identifier", e);
        }

        return rabbitKid;
    }
}
