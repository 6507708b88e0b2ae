/*
 * Keeps one holder per Class through ClassValue, created empty the first time a class is looked
 * up.
 */
package serialization.cache

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.SuppressAnimalSniffer

@OptIn(InternalSerializationApi::class)
@SuppressAnimalSniffer
@Suppress("UNCHECKED_CAST")
internal class ClassSerializerCache<T : Any> : ClassValue<WeakHolder<T>>() {
    override fun computeValue(type: Class<*>): WeakHolder<T> {
        return WeakHolder<T>()
    }

    /**
     * Asking creates the holder if needed, and the answer is true only while its reference holds a
     * value.
     */
    fun isCached(key: Class<*>): Boolean {
        return get(key).reference.get() != null
    }
}
