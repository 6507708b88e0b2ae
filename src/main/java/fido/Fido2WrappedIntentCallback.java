/*
 * For Fido2ApiClient calls, completes the task with a zzi wrapping the PendingIntent when the
 * Status succeeds, and otherwise fails it with an ApiException.
 */
package fido;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.fido.fido2.Fido2ApiClient;
import com.google.android.gms.internal.fido.zzi;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class Fido2WrappedIntentCallback extends zzq {
    public final TaskCompletionSource source;

    public Fido2WrappedIntentCallback(Fido2ApiClient context, TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void zzb(Status status, PendingIntent intent) throws RemoteException {
        // The wrapper is created before the status is examined, so it is built even for failed
        // calls and null intents.
        TaskUtil.setResultOrApiException(status, new zzi(intent), source);
    }
}
