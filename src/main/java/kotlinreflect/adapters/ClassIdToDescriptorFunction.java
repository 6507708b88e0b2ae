/*
 * Wraps a static call as a Kotlin Function1: invoke casts its argument to ClassId and forwards it
 * to FindClassInModuleKt.a, returning that result.
 */
package kotlinreflect.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public class ClassIdToDescriptorFunction implements Function1 {

    public static final ClassIdToDescriptorFunction INSTANCE = new ClassIdToDescriptorFunction();

    @Override
    public Object invoke(Object p1) {
        return FindClassInModuleKt.a((ClassId) p1);
    }
}
