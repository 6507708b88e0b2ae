/*
 * Stateless Function1 shared as INSTANCE; invoke casts its argument to DeclarationDescriptor and
 * hands it to TypeParameterUtilsKt.b, returning whatever that gives.
 */
package kotlinreflect.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterUtilsKt;

public class DeclarationToTypeParameterParentFunction implements Function1 {

    public static final DeclarationToTypeParameterParentFunction INSTANCE = new DeclarationToTypeParameterParentFunction();

    @Override
    public Object invoke(Object p1) {
        // An argument of any other type fails here with ClassCastException.
        return TypeParameterUtilsKt.b(( (DeclarationDescriptor) p1));
    }
}
