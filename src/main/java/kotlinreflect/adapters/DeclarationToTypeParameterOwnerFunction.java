/*
 * Stateless Function1 adapter shared through the INSTANCE singleton: invoke casts its argument to
 * DeclarationDescriptor and returns TypeParameterUtilsKt.a for it.
 */
package kotlinreflect.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterUtilsKt;

public class DeclarationToTypeParameterOwnerFunction implements Function1 {

    public static final DeclarationToTypeParameterOwnerFunction INSTANCE = new DeclarationToTypeParameterOwnerFunction();

    @Override
    public Object invoke(Object p1) {
        // An argument of any other type fails here with ClassCastException.
        return TypeParameterUtilsKt.a(( (DeclarationDescriptor) p1));
    }
}
