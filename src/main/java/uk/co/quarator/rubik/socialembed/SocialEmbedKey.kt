package uk.co.quarator.rubik.socialembed

/**
 * For use with caches that require a key for a stored item.
 */
data class SocialEmbedKey(val id: String)
