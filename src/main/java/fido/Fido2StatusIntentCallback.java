/*
 * Completes the task for a Fido2ApiClient call. A successful Status sets the PendingIntent as the
 * result, and any other status makes TaskUtil.setResultOrApiException fail the task with an
 * ApiException.
 */
package fido;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.fido.fido2.Fido2ApiClient;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class Fido2StatusIntentCallback extends zzq {
    public final TaskCompletionSource source;

    public Fido2StatusIntentCallback(Fido2ApiClient context, TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void zzb(Status status, PendingIntent intent) throws RemoteException {
        TaskUtil.setResultOrApiException(status, intent, source);
    }
}
