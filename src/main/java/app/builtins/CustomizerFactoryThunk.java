/*
 * Pairs a JvmBuiltInsCustomizer with a StorageManager and, when invoked, passes both in that order
 * to the static JvmBuiltInsCustomizer.a, returning its result; nothing is computed until invoke is
 * called.
 */
package app.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public class CustomizerFactoryThunk implements Function0 {
    public final JvmBuiltInsCustomizer customizer;
    public final StorageManager storageManager;

    public CustomizerFactoryThunk(JvmBuiltInsCustomizer customizer, StorageManager storageManager) {
        this.customizer = customizer;
        this.storageManager = storageManager;
    }

    @Override
    public Object invoke() {
        return JvmBuiltInsCustomizer.a(customizer, storageManager);
    }
}
