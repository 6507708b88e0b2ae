/*
 * Function1 adapter bound to one NotFoundClasses instance: invoke casts its argument to FqName and
 * passes the instance and that name to NotFoundClasses.a, returning the result.
 */
package kotlinreflect.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public class FqNameToNotFoundClassFunction implements Function1 {

    public final NotFoundClasses notFoundClasses;

    public FqNameToNotFoundClassFunction(NotFoundClasses notFoundClasses) {
        this.notFoundClasses = notFoundClasses;
    }

    @Override
    public Object invoke(Object p1) {
        return NotFoundClasses.a(notFoundClasses, (FqName) p1);
    }
}
