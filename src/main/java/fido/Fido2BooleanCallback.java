/*
 * Turns a boolean-or-Status callback into Task completion: a boolean result completes the
 * TaskCompletionSource with that value, and a Status fails it with an ApiException.
 */
package fido;

import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.fido2.Fido2ApiClient;
import com.google.android.gms.internal.fido.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class Fido2BooleanCallback extends zzd {
    public final TaskCompletionSource source;

    public Fido2BooleanCallback(Fido2ApiClient context, TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void zzb(boolean result) throws RemoteException {
        // setResult throws if the task has already completed.
        this.source.setResult(result);
    }

    @Override
    public final void zzc(Status status) throws RemoteException {
        // trySetException leaves an already completed task unchanged.
        this.source.trySetException(new ApiException(status));
    }
}
