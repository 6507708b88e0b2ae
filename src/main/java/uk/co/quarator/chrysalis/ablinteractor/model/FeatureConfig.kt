package uk.co.quarator.chrysalis.ablinteractor.model

/**
 * Holds an enabled flag and an id map; an empty map is allowed.
 */
data class FeatureConfig(
    val isEnabled: Boolean,
    /**
     * Whitelisted ids as key-value pairs.
     */
    val whiteListedIds: Map<String, String>
)
