/*
 * Function1 adapter that fixes one FqName at construction; invoke casts its argument to FqName and
 * returns PackageFragmentProviderImpl.b applied to the fixed name and that argument.
 */
package kotlinreflect.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderImpl;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public class PackageFragmentMatchesFunction implements Function1 {

    public final FqName fqName;

    public PackageFragmentMatchesFunction(FqName fqName) {
        this.fqName = fqName;
    }

    @Override
    public Object invoke(Object p1) {
        return PackageFragmentProviderImpl.b(fqName, (FqName) p1);
    }
}
