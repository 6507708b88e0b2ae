/*
 * Puts pairs into a LinkedHashMap in their given order; no pairs give an empty map.
 */
package kd;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Builds a map from pairs, keeping their order; a later pair with the same key wins.
 */
public final class MapFactory2 {
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            // A repeated key keeps its first position but takes the later value: (a,1), (b,2),
            // (a,3) give {a=3, b=2}.
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
