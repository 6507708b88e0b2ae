/*
 * Adds `in` checks to an LRU of embed heights.
 */
package uk.co.quarator.rubik.socialembed.util

import android.util.LruCache
import uk.co.quarator.rubik.socialembed.SocialEmbedKey

/** The height each embed measured at, by key; past [maxSize] entries the least recently used is dropped. */
class SocialEmbedHeightCache(maxSize: Int) : LruCache<SocialEmbedKey, Int>(maxSize) {
    /**
     * Checks through get, so a hit also marks the key as most recently used.
     */
    operator fun contains(key: SocialEmbedKey) = get(key) != null
}
