/*
 * Function1 adapter bound to one NotFoundClasses instance; invoke casts its argument to
 * NotFoundClasses.a_2 and forwards both to NotFoundClasses.b.
 */
package kotlinreflect.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;

public class NotFoundClassKeyFunction implements Function1 {

    public final NotFoundClasses notFoundClasses;

    public NotFoundClassKeyFunction(NotFoundClasses notFoundClasses) {
        this.notFoundClasses = notFoundClasses;
    }

    @Override
    public Object invoke(Object p1) {
        return NotFoundClasses.b(notFoundClasses, (NotFoundClasses.a_2) p1);
    }
}
