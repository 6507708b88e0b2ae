/*
 * Binds a JvmBuiltInClassDescriptorFactory to a StorageManager and postpones the call to the
 * static JvmBuiltInClassDescriptorFactory.b until invoke runs; each invoke repeats that call,
 * since nothing here keeps its result.
 */
package app.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public class ClassDescriptorFactoryThunk implements Function0 {
    public final JvmBuiltInClassDescriptorFactory factory;
    public final StorageManager storageManager;

    public ClassDescriptorFactoryThunk(JvmBuiltInClassDescriptorFactory factory, StorageManager storageManager) {
        this.factory = factory;
        this.storageManager = storageManager;
    }

    @Override
    public Object invoke() {
        return JvmBuiltInClassDescriptorFactory.b(factory, storageManager);
    }
}
