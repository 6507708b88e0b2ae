/*
 * Captures a ScopesHolderForClass and a KotlinTypeRefiner so a later no-argument invoke can pass
 * both to ScopesHolderForClass.b; nothing runs until invoke is called.
 */
package kotlinreflect.adapters;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public class ClassScopesWithRefinerSupplier implements Function0 {

    public final ScopesHolderForClass scopesHolder;
    public final KotlinTypeRefiner kotlinTypeRefiner;

    public ClassScopesWithRefinerSupplier(ScopesHolderForClass scopesHolder, KotlinTypeRefiner kotlinTypeRefiner) {
        this.scopesHolder = scopesHolder;
        this.kotlinTypeRefiner = kotlinTypeRefiner;
    }

    @Override
    public Object invoke() {
        // Each call forwards again, so no result is kept by this object.
        return ScopesHolderForClass.b(scopesHolder, kotlinTypeRefiner);
    }
}
