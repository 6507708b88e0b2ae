/*
 * Supplies neighbors for a DFS walk over callable members by passing each visited node to the
 * static JvmBuiltInsCustomizer.g; it keeps no state, so the single INSTANCE is shared.
 */
package app.builtins;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public class CallableNeighbors implements DFS.Neighbors {
    public static final CallableNeighbors INSTANCE = new CallableNeighbors();

    @Override
    public Iterable getNeighbors(Object current) {
        return JvmBuiltInsCustomizer.g((CallableMemberDescriptor) current);
    }
}
