package datetime.predicate

import kotlinx.datetime.internal.format.Predicate

/**
 * A predicate that tests all the conditions in order until the first failure.
 */
internal class ConjunctionPredicate<T : Any>(predicates: List<Predicate<T>>) : Predicate<T> {
    private val predicates: List<Predicate<T>> = predicates

    override fun test(value: T): Boolean {
        // all() stops at the first false; an empty list yields true.
        return predicates.all { it.test(value) }
    }
}
