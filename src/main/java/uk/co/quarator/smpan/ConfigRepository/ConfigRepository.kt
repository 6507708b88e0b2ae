/*
 * Keeps one JSON string per config endpoint in a key-value persister, so the config service can
 * answer from the last copy saved.
 */
package uk.co.quarator.smpan.ConfigRepository

import android.content.Context
import java.net.URL
import uk.co.quarator.smpan.Persister.FileKeyValuePersister
import uk.co.quarator.smpan.Persister.KeyValuePersister

/** The last valid configuration fetched from each endpoint. */
interface ConfigRepository {
    fun load(endpoint: URL): String?
    fun save(endpoint: URL, json: String)
}

class ConfigRepositoryAdapter @JvmOverloads constructor(context: Context, private val persister: KeyValuePersister = FileKeyValuePersister(context)) : ConfigRepository {
    /**
     * The key comes from the endpoint's full string, and String.hashCode depends only on its
     * characters, so the same URL maps to the same key on every run.
     */
    private fun key(endpoint: URL) = "config_" + endpoint.toString().hashCode()
    /**
     * A stored value that is not a String reads as null instead of failing.
     */
    override fun load(endpoint: URL) = persister.read(key(endpoint)) as? String
    override fun save(endpoint: URL, json: String) = persister.save(key(endpoint), json)
}
