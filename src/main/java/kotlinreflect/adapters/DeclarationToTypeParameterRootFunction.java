/*
 * Stateless Function1 shared as INSTANCE; invoke casts its one argument to DeclarationDescriptor
 * and returns the result of TypeParameterUtilsKt.c on it.
 */
package kotlinreflect.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterUtilsKt;

public class DeclarationToTypeParameterRootFunction implements Function1 {

    public static final DeclarationToTypeParameterRootFunction INSTANCE = new DeclarationToTypeParameterRootFunction();

    @Override
    public Object invoke(Object p1) {
        // An argument of any other type fails here with ClassCastException.
        return TypeParameterUtilsKt.c(( (DeclarationDescriptor) p1));
    }
}
