/*
 * Per-class map from wrapped type-argument lists to computed serializer results, failures
 * included.
 */
package serialization.cache

import java.util.concurrent.ConcurrentHashMap

import kotlinx.serialization.KSerializer

@Suppress("UNCHECKED_CAST")
internal class SerializerResultCache<T : Any> {
    val resultsByTypes = ConcurrentHashMap<List<KTypeWrapper>, Result<KSerializer<T>?>>()
}
