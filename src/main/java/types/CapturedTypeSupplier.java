/*
 * A Function0 that holds a type projection and, on each invoke, passes it to
 * CapturedTypeConstructorKt.a and returns that result. The result is never cached, so every call
 * repeats the work.
 */
package types;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

public class CapturedTypeSupplier implements Function0<Object> {

    public final TypeProjection projection;

    public CapturedTypeSupplier(TypeProjection projection) {
        this.projection = projection;
    }

    @Override
    public Object invoke() {
        return CapturedTypeConstructorKt.a(projection);
    }
}
