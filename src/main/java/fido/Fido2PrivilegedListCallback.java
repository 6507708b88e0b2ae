/*
 * Delivers a List result or a failure Status to a Task. A list completes the TaskCompletionSource
 * with that list, and a Status fails it with an ApiException wrapping the status.
 */
package fido;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.fido2.Fido2PrivilegedApiClient;
import com.google.android.gms.internal.fido.zzf;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class Fido2PrivilegedListCallback extends zzf {
    public final TaskCompletionSource source;

    public Fido2PrivilegedListCallback(Fido2PrivilegedApiClient client, TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void zzb(List list) {
        // Any list counts as success here, whether it is empty or null.
        source.setResult(list);
    }

    @Override
    public final void zzc(Status status) {
        source.trySetException(new ApiException(status));
    }
}
