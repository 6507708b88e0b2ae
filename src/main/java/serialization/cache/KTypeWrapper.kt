/*
 * Wraps a KType, passing every property through to it, so it can serve as a map key in the
 * serializer caches with its own equality rules. Lists of wrappers key the per-class results in
 * the parametrized cache.
 */
package serialization.cache

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

@PublishedApi
@Suppress("UnsafeOptInUsageError")
internal class KTypeWrapper(private val origin: KType) : KType {
    override val annotations: List<Annotation>
        get() = origin.annotations
    override val arguments: List<KTypeProjection>
        get() = origin.arguments
    override val classifier: KClassifier?
        get() = origin.classifier
    override val isMarkedNullable: Boolean
        get() = origin.isMarkedNullable

    /**
     * Equal only when the other value is a wrapper with an equal origin and both classifiers are
     * KClasses with the same Java class; a type whose classifier is not a KClass, such as a type
     * parameter, never equals any wrapper, itself included.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (origin != (other as? KTypeWrapper)?.origin) return false
        val classifier = classifier
        if (classifier is KClass<*> && (other as? KType)?.classifier is KClass<*>) {
            return (classifier as KClass<*>).java == ((other as KType).classifier as KClass<*>).java
        }
        return false
    }

    /**
     * Equal wrappers have equal origins, so hashing the origin keeps this consistent with equals.
     */
    override fun hashCode(): Int = origin.hashCode()

    override fun toString(): String {
        return "KTypeWrapper: $origin"
    }
}
