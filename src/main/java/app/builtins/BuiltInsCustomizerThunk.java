/*
 * Holds a JvmBuiltInsCustomizer and defers a call: each invoke passes it to the static
 * JvmBuiltInsCustomizer.b and returns whatever comes back.
 */
package app.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;

public class BuiltInsCustomizerThunk implements Function0 {
    public final JvmBuiltInsCustomizer customizer;

    public BuiltInsCustomizerThunk(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }

    @Override
    public Object invoke() {
        return JvmBuiltInsCustomizer.b(customizer);
    }
}
