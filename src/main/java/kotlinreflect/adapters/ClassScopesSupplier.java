/*
 * Wraps a deferred call as a Kotlin Function0: the holder is captured at construction and each
 * invoke passes it to ScopesHolderForClass.a, returning the result.
 */
package kotlinreflect.adapters;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass;

public class ClassScopesSupplier implements Function0 {

    public final ScopesHolderForClass scopesHolder;

    public ClassScopesSupplier(ScopesHolderForClass scopesHolder) {
        this.scopesHolder = scopesHolder;
    }

    @Override
    public Object invoke() {
        return ScopesHolderForClass.a(scopesHolder);
    }
}
