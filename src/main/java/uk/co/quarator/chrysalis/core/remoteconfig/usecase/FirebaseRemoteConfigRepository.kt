/*
 * Adapts FirebaseRemoteConfig to the app's ConfigMap, reading every value from Firebase at the
 * moment it is looked up.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import uk.co.quarator.chrysalis.core.remoteconfig.domain.ConfigMap

/**
 * Reads the activated remote config values (or their defaults) from Firebase Remote Config.
 */
class FirebaseRemoteConfigRepository(private val remoteConfig: FirebaseRemoteConfig) : RemoteConfigRepository {
    /**
     * Each call returns a new view that holds nothing but the FirebaseRemoteConfig, so a view
     * taken earlier still sees values that are activated later.
     */
    override fun getRemoteConfig(): ConfigMap = object : ConfigMap {
        override fun stringFor(key: String): String = remoteConfig.getString(key)
        override fun doubleFor(key: String): Double = remoteConfig.getDouble(key)
        override fun booleanFor(key: String): Boolean = remoteConfig.getBoolean(key)
        override fun longFor(key: String): Long = remoteConfig.getLong(key)
    }
}
