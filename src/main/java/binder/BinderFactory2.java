/*
 * Creates a new android.os.Binder carrying the given interface descriptor string.
 */
package binder;

import android.os.Binder;

public final class BinderFactory2 {
    public static Binder createBinder(String descriptor) {
        return new Binder(descriptor);
    }
}
