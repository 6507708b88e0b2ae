/*
 * Completes the task with the PendingIntent when the Status is successful, and otherwise fails it
 * with an ApiException from the status. The intent may be null, and a successful call with a null
 * intent yields a null result.
 */
package fido;

import android.app.PendingIntent;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.fido.fido2.Fido2PrivilegedApiClient;
import com.google.android.gms.internal.fido.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class Fido2PrivilegedIntentCallback extends zzl {
    public final TaskCompletionSource source;

    public Fido2PrivilegedIntentCallback(Fido2PrivilegedApiClient client, TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void zzb(Status status, @Nullable PendingIntent intent) {
        TaskUtil.setResultOrApiException(status, intent, source);
    }
}
