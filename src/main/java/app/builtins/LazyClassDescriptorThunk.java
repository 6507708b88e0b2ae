/*
 * Captures a LazyJavaClassDescriptor together with a ClassDescriptor and, once invoke runs, passes
 * both to the static JvmBuiltInsCustomizer.f. Unlike the other customizer wrappers it holds no
 * customizer instance, so the call depends only on these two descriptors.
 */
package app.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;

public class LazyClassDescriptorThunk implements Function0 {
    public final LazyJavaClassDescriptor descriptor;
    public final ClassDescriptor classDescriptor;

    public LazyClassDescriptorThunk(LazyJavaClassDescriptor descriptor, ClassDescriptor classDescriptor) {
        this.descriptor = descriptor;
        this.classDescriptor = classDescriptor;
    }

    @Override
    public Object invoke() {
        return JvmBuiltInsCustomizer.f(descriptor, classDescriptor);
    }
}
