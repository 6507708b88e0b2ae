/*
 * Caches at most one serializer per Java class, computing it on the first lookup. A null result is
 * stored too, inside a holder, so isStored turns true after any lookup, even when no serializer
 * exists.
 */
package serialization.cache

import java.util.concurrent.ConcurrentHashMap

import kotlin.reflect.KClass

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.SerializerCache

@PublishedApi
@InternalSerializationApi
@Suppress("UNCHECKED_CAST", "UnsafeOptInUsageError")
internal class SerializerCacheImpl<T : Any>(private val compute: (KClass<*>) -> KSerializer<T>?) :
    SerializerCache<T> {
    val serializersByClass = ConcurrentHashMap<Class<Any>, SerializerHolder<T>>()

    override fun get(key: KClass<Any>): KSerializer<T>? {
        val jClass = key.java
        // The holder lets null be cached, since ConcurrentHashMap does not accept null values.
        val holder = serializersByClass.getOrPut(jClass) { SerializerHolder(compute(key)) }
        return holder.serializer
    }

    override fun isStored(key: KClass<*>): Boolean = serializersByClass.containsKey(key.java)
}
