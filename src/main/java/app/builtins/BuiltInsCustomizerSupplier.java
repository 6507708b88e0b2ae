/*
 * Holds a JvmBuiltInsCustomizer and, on each invoke, hands it to the static
 * JvmBuiltInsCustomizer.d, returning that result without storing it here.
 */
package app.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;

public class BuiltInsCustomizerSupplier implements Function0 {
    public final JvmBuiltInsCustomizer customizer;

    public BuiltInsCustomizerSupplier(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }

    @Override
    public Object invoke() {
        return JvmBuiltInsCustomizer.d(customizer);
    }
}
