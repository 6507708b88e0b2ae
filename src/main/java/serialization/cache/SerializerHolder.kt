/*
 * Wraps a possibly null serializer so its absence can be stored as a map value.
 */
package serialization.cache

import kotlin.jvm.JvmField

import kotlinx.serialization.KSerializer

@Suppress("UnsafeOptInUsageError")
internal class SerializerHolder<T>(@JvmField val serializer: KSerializer<T>?)
