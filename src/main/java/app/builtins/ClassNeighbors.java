/*
 * Supplies neighbors for a DFS walk over classes: each visited node is cast to ClassDescriptor and
 * passed, with the customizer fixed at construction, to the static JvmBuiltInsCustomizer.i.
 */
package app.builtins;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public class ClassNeighbors implements DFS.Neighbors {
    public final JvmBuiltInsCustomizer customizer;

    public ClassNeighbors(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }

    @Override
    public Iterable getNeighbors(Object current) {
        return JvmBuiltInsCustomizer.i(customizer, (ClassDescriptor) current);
    }
}
