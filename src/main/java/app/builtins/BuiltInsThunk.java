/*
 * Keeps a JvmBuiltIns instance so that each invoke forwards it to the static JvmBuiltIns.o and
 * returns the result.
 */
package app.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;

public class BuiltInsThunk implements Function0 {
    public final JvmBuiltIns builtIns;

    public BuiltInsThunk(JvmBuiltIns builtIns) {
        this.builtIns = builtIns;
    }

    @Override
    public Object invoke() {
        return JvmBuiltIns.o(builtIns);
    }
}
