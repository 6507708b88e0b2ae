/*
 * Binds a customizer to the static JvmBuiltInsCustomizer.c as a one-argument function whose
 * argument must be a kotlin Pair, or the cast throws ClassCastException.
 */
package app.builtins;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;

public class CustomizerPairMapper implements Function1 {
    public final JvmBuiltInsCustomizer customizer;

    public CustomizerPairMapper(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }

    @Override
    public Object invoke(Object p) {
        return JvmBuiltInsCustomizer.c(customizer, (Pair) p);
    }
}
