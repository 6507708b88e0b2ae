/*
 * Stateless single-instance function that casts its argument to ModuleDescriptor and forwards it
 * to the static JvmBuiltInClassDescriptorFactory.c, returning the result.
 */
package app.builtins;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public class ModuleClassMapper implements Function1 {
    public static final ModuleClassMapper INSTANCE = new ModuleClassMapper();

    @Override
    public Object invoke(Object md) {
        return JvmBuiltInClassDescriptorFactory.c((ModuleDescriptor) md);
    }
}
