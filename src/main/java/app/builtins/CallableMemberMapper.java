/*
 * Turns the static JvmBuiltInsCustomizer.h into a one-argument function bound to a fixed
 * customizer; invoke casts its argument to CallableMemberDescriptor, so any other type fails with
 * ClassCastException before h runs.
 */
package app.builtins;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public class CallableMemberMapper implements Function1 {
    public final JvmBuiltInsCustomizer customizer;

    public CallableMemberMapper(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }

    @Override
    public Object invoke(Object callableMemberDescriptor) {
        return JvmBuiltInsCustomizer.h(customizer, (CallableMemberDescriptor) callableMemberDescriptor);
    }
}
