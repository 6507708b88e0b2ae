/*
 * Wraps a JvmBuiltIns instance and a StorageManager so that a later call to invoke passes both,
 * unchanged and in that order, to the static JvmBuiltIns.m and returns its result.
 */
package app.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public class BuiltInsCreator implements Function0 {
    public final JvmBuiltIns builtIns;
    public final StorageManager storageManager;

    public BuiltInsCreator(JvmBuiltIns builtIns, StorageManager storageManager) {
        this.builtIns = builtIns;
        this.storageManager = storageManager;
    }

    @Override
    public Object invoke() {
        return JvmBuiltIns.m(builtIns, storageManager);
    }
}
