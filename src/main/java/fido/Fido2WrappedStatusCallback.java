/*
 * Completes the task with a zzi wrapping the PendingIntent on a successful Status, and otherwise
 * fails it with an ApiException. Its code matches Fido2WrappedIntentCallback.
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

public final class Fido2WrappedStatusCallback extends zzq {
    public final TaskCompletionSource source;

    public Fido2WrappedStatusCallback(Fido2ApiClient context, TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void zzb(Status status, PendingIntent intent) throws RemoteException {
        // Listeners on the task receive the zzi wrapper, not the raw PendingIntent.
        TaskUtil.setResultOrApiException(status, new zzi(intent), source);
    }
}
