/*
 * Caches serializers for generic classes in two levels: Java class to a per-class result cache,
 * then list of wrapped type arguments to the computed result. A compute call happens only on a
 * miss at the second level.
 */
package serialization.cache

import java.util.concurrent.ConcurrentHashMap

import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ParametrizedSerializerCache

@PublishedApi
@InternalSerializationApi
@Suppress("UNCHECKED_CAST")
internal class ParametrizedSerializerCacheImpl<T : Any>(
    private val compute: (KClass<Any>, List<KType>) -> KSerializer<T>?
) : ParametrizedSerializerCache<T> {

    val serializersByClass = ConcurrentHashMap<Class<Any>, SerializerResultCache<T>>()

    override fun get(key: KClass<Any>, types: List<KType>): Result<KSerializer<T>?> {
        val jClass = key.java
        val holder = serializersByClass.getOrPut(jClass) { SerializerResultCache() }
        val typesWrapped = types.map(::KTypeWrapper)
        // runCatching stores a thrown exception as a failed Result, so a failing combination is
        // not computed again; under concurrent misses, getOrPut may run compute more than once,
        // but only one result is kept.
        return holder.resultsByTypes.getOrPut(typesWrapped) { kotlin.runCatching { compute(key, types) } }
    }
}
