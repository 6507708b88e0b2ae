/*
 * Fixes a Name and turns the static JvmBuiltInsCustomizer.e into a one-argument function over
 * MemberScope, so the same name is applied to whichever scope each invoke receives.
 */
package app.builtins;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public class MemberScopeFilter implements Function1 {
    public final Name name;

    public MemberScopeFilter(Name name) {
        this.name = name;
    }

    @Override
    public Object invoke(Object memberScope) {
        return JvmBuiltInsCustomizer.e(name, (MemberScope) memberScope);
    }
}
