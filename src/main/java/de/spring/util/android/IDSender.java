/*
 * Encrypts the given aid and kid with AESHelper, reading each one's IV right after its own
 * encryption, and inserts what was produced as one row into the broadcaster_ids path of the
 * content provider named by authority.
 */
package de.spring.util.android;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

public class IDSender {

        /**
         * Inserts only if aid or kid is non-blank. Failures are only logged.
         */
        public static void sendIdToVirtualMeterApp(Context context, String aid, String kid, String authority) {

            try {
                // The row carries the package name plus whichever encrypted ids and IVs were
                // produced.
                ContentValues values = new ContentValues();
                values.put("packagename", context.getApplicationContext().getPackageName());

                if (aid != null && aid.trim().length() > 0) {
                    // encrypt returns null on failure, which is still stored under aid, so
                    // containsKey below counts it and the row is inserted.
                    values.put("aid", AESHelper.encrypt(aid));

                    // Read straight after each encrypt, because the IV is a single static value
                    // that the kid encryption overwrites.
                    String currentIv = AESHelper.getIV();

                    if (currentIv != null && !currentIv.isEmpty()) {
                        values.put("aidiv", currentIv);
                    }

                } else {
                    Log.d(IDSender.class.getSimpleName(), "Aid is empty! Nothing to send.");
                }


                if (kid != null && kid.trim().length() > 0) {
                    values.put("kid", AESHelper.encrypt(kid));

                    String currentIv = AESHelper.getIV();

                    if (currentIv != null && !currentIv.isEmpty()) {
                        values.put("kidiv", currentIv);
                    }

                } else {
                    Log.d(IDSender.class.getSimpleName(), "Kid is empty! Nothing to send.");
                }

                if (values.containsKey("aid") || values.containsKey("kid")) {
                    Uri uri = Uri.parse("content://" + authority + "/" + "broadcaster_ids");

                    context.getContentResolver().insert(uri, values);

                }
            } catch (Exception ex) {
                // Any exception from encrypting or inserting ends here, and only its message is
                // logged, not the stack trace.
                Log.e(IDSender.class.getSimpleName(), "Virtual Meter Application for Panel Members: " + ex.getMessage());
            }
        }
}
