/*
 * Captures a ModuleDescriptor and a boolean at construction so that each later invoke forwards
 * both, in that order, to the static JvmBuiltIns.n and returns its result unchanged.
 */
package app.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public class BuiltInsModuleThunk implements Function0 {
    public final ModuleDescriptor moduleDescriptor;
    public final boolean additionalFlag;

    public BuiltInsModuleThunk(ModuleDescriptor moduleDescriptor, boolean additionalFlag) {
        this.moduleDescriptor = moduleDescriptor;
        this.additionalFlag = additionalFlag;
    }

    @Override
    public Object invoke() {
        return JvmBuiltIns.n(moduleDescriptor, additionalFlag);
    }
}
