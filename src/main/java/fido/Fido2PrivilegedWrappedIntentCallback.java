/*
 * Completes the task with a zzi built around the PendingIntent when the Status is successful, and
 * otherwise fails it with an ApiException from the status.
 */
package fido;

import android.app.PendingIntent;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.fido.fido2.Fido2PrivilegedApiClient;
import com.google.android.gms.internal.fido.zzi;
import com.google.android.gms.internal.fido.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class Fido2PrivilegedWrappedIntentCallback extends zzl {
    public final TaskCompletionSource source;

    public Fido2PrivilegedWrappedIntentCallback(Fido2PrivilegedApiClient client, TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void zzb(Status status, @Nullable PendingIntent intent) {
        // The zzi is constructed before the status is checked, even when the intent is null or the
        // call failed. It becomes the task result only when the status is successful.
        TaskUtil.setResultOrApiException(status, new zzi(intent), source);
    }
}
