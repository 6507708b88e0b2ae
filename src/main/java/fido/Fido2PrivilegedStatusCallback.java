/*
 * Routes a Status and an optional PendingIntent into the task through
 * TaskUtil.setResultOrApiException. Success sets the intent as the result, even when it is null,
 * and any other status fails the task with an ApiException.
 */
package fido;

import android.app.PendingIntent;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.fido.fido2.Fido2PrivilegedApiClient;
import com.google.android.gms.internal.fido.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class Fido2PrivilegedStatusCallback extends zzl {
    public final TaskCompletionSource source;

    public Fido2PrivilegedStatusCallback(Fido2PrivilegedApiClient client, TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void zzb(Status status, @Nullable PendingIntent intent) {
        TaskUtil.setResultOrApiException(status, intent, source);
    }
}
