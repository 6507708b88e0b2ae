/*
 * Keeps the config as raw JSON in Storage and parses it on every read, so getLastKnownConfig
 * reflects the last successful fetch, or the defaults if there was none.
 * performBlockingConfigRefresh fetches, checks and stores the config. refreshConfig queues it on a
 * private single-thread executor, so background refreshes run one at a time. Each stored or
 * initial config goes to ConfigReporter, which passes its allow list to listeners and logs errors.
 */
package uk.co.quarator.authtoolkit

import android.util.Log
import com.google.gson.Gson
import java.util.concurrent.Executors
import toolkit.RetryPolicy
import uk.co.quarator.authtoolkit.capability.interfaces.ConfigListener
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientResult
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder

/**
 * Fetches the toolkit's remote [Config] from [configUrl] and keeps the last one in storage. Until a
 * fetch succeeds, the defaults of [Config] apply.
 */
class RemoteConfigRepo(
    private val storage: Storage,
    private val client: BBCHttpClient,
    private val retryPolicy: RetryPolicy,
    private val reporter: ConfigReporter,
) : ConfigRepo {
    private val gson = Gson()
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * This block runs after gson is assigned, because initialisers run in declaration order. The
     * reporter learns the stored config, or the defaults, straight away.
     */
    init {
        reporter.configUpdated(lastKnownConfig)
    }

    /**
     * An empty stored string, unparseable JSON or a null parse result each yield a fresh Config().
     */
    override fun getLastKnownConfig(): Config =
        storage.getString(Storage.CONFIG_PERSIST_KEY).takeIf { it.isNotEmpty() }
            ?.let { runCatching { gson.fromJson(it, Config::class.java) }.getOrNull() } ?: Config()

    override fun getStoredConfigVersion(): String? =
        storage.getString(CONFIG_APP_VERSION_KEY).takeIf { it.isNotEmpty() }

    override fun refreshConfig() {
        executor.execute { performBlockingConfigRefresh() }
    }

    override fun performBlockingConfigRefresh() {
        // Makes up to maxAttempts requests and stops at the first success; a value of zero or less
        // makes no request. Each failed request reports 4100 with the client's error text, or an
        // empty string when there is none.
        repeat(retryPolicy.maxAttempts) {
            val result = client.makeRequest(BBCHttpRequestBuilder.to(configUrl).build())
            if (result.type == BBCHttpClientResult.ResultType.SUCCESS) {
                val json = String(result.response.responseData)
                val config = runCatching { gson.fromJson(json, Config::class.java) }.getOrNull()
                // A body that does not parse ends the refresh without a retry and leaves storage
                // unchanged, so the previous config stays in force. The body is reported with code
                // 4101.
                if (config == null) {
                    reporter.reportError(CONFIG_UNREADABLE, json)
                    return
                }
                // Stores the raw JSON, which getLastKnownConfig re-parses, alongside retryPolicy's
                // versionName and the fetch time in epoch milliseconds.
                storage.setString(Storage.CONFIG_PERSIST_KEY, json)
                storage.setString(CONFIG_APP_VERSION_KEY, retryPolicy.versionName)
                storage.setLong(Storage.CONFIG_VERSION_PERSIST_KEY, System.currentTimeMillis())
                reporter.configUpdated(config)
                return
            }
            reporter.reportError(CONFIG_FETCH_FAILED, result.error?.toString() ?: "")
        }
    }

    companion object {
        /** Where the toolkit config is fetched from; a setting that runs and tests point elsewhere. */
        @JvmStatic
        var configUrl = "https://files.example/authtoolkit/config.json"
        private const val CONFIG_APP_VERSION_KEY = "REMOTE_CONFIG_APP_VERSION"
        private const val CONFIG_FETCH_FAILED = 4100
        private const val CONFIG_UNREADABLE = 4101
    }
}

/**
 * Logs config errors and passes each new config's custom tab allow list to its listeners; a
 * listener added later first hears the latest config.
 */
class ConfigReporter : Reporter {
    private val listeners = mutableListOf<ConfigListener>()
    private var latest: Config? = null

    fun addListener(listener: ConfigListener) {
        listeners.add(listener)
        latest?.let { listener.allowListUpdated(it.allowList, it.fallBackCustomTab) }
    }

    /**
     * The config is saved before listeners are notified, so any listener added later replays it.
     */
    fun configUpdated(config: Config) {
        latest = config
        listeners.forEach { it.allowListUpdated(config.allowList, config.fallBackCustomTab) }
    }

    override fun reportError(errorCode: Int) {
        Log.w("AUTHTOOLKIT", "config error $errorCode")
    }

    override fun reportError(errorCode: Int, message: String?) {
        Log.w("AUTHTOOLKIT", "config error $errorCode: $message")
    }
}
