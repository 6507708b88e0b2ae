/*
 * Works like Fido2BooleanCallback but is built for Fido2PrivilegedApiClient. A boolean result
 * completes the task with that value, and a Status fails it with an ApiException.
 */
package fido;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.fido2.Fido2PrivilegedApiClient;
import com.google.android.gms.internal.fido.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class Fido2PrivilegedBooleanCallback extends zzd {
    public final TaskCompletionSource source;

    public Fido2PrivilegedBooleanCallback(Fido2PrivilegedApiClient client, TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void zzb(boolean result) {
        // Unlike the failure path, setResult throws if the task has already finished.
        source.setResult(result);
    }

    @Override
    public final void zzc(Status status) {
        source.trySetException(new ApiException(status));
    }
}
