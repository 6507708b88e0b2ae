/*
 * Stateless Function1 shared through INSTANCE; invoke casts its argument to
 * PackageFragmentDescriptor and returns PackageFragmentProviderImpl.a for it, so a wrong argument
 * type throws ClassCastException.
 */
package kotlinreflect.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderImpl;

public class PackageFragmentToFqNameFunction implements Function1 {

    public static final PackageFragmentToFqNameFunction INSTANCE = new PackageFragmentToFqNameFunction();

    @Override
    public Object invoke(Object p1) {
        return PackageFragmentProviderImpl.a((PackageFragmentDescriptor) p1);
    }
}
