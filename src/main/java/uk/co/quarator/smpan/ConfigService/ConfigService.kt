/*
 * Serves a remote JSON configuration without waiting on the network. Each call queues a background
 * refresh through the mediator and answers at once from the repository. A refresh is saved only
 * when it parses as JSON; otherwise monitoring is told. Unless the executor runs the task inline,
 * a call sees the copy saved before it, not the refresh it started.
 */
package uk.co.quarator.smpan.ConfigService

import android.content.Context
import java.net.URL
import java.util.concurrent.Executor
import org.json.JSONObject
import uk.co.quarator.smpan.ConfigRepository.ConfigRepository
import uk.co.quarator.smpan.Monitoring.Monitoring
import uk.co.quarator.smpan.Networking.RefreshRequestMediator
import uk.co.quarator.smpan.config_service.BuildConfig

/** A remote JSON configuration. */
interface ConfigService {
    fun jsonObject(): JSONObject
}

/**
 * Answers with the configuration last stored (an empty object before the first), and refreshes it
 * on the executor; a refresh that brings no valid JSON is reported to monitoring.
 */
class ConfigServiceAdapter(
    context: Context,
    private val configEndpoint: URL,
    private val configRepository: ConfigRepository,
    private val executor: Executor,
    private val refreshRequestMediator: RefreshRequestMediator,
    private val monitoring: Monitoring,
    private val monitoringHostName: String
) : ConfigService {

    override fun jsonObject(): JSONObject {
        // Every call queues a refresh, even when a stored copy already exists.
        executor.execute {
            val json = refreshRequestMediator.refreshWith(configEndpoint, BuildConfig.PRODUCT_VERSION)
            // The parse only validates the text; the raw string is what gets saved, so each later
            // read parses it again.
            if (json != null && runCatching { JSONObject(json) }.isSuccess) configRepository.save(configEndpoint, json)
            else monitoring.send(monitoringHostName, "config_refresh_failed")
        }
        // A missing copy and an unparseable one both give an empty JSONObject, so callers never
        // get null.
        return configRepository.load(configEndpoint)?.let { runCatching { JSONObject(it) }.getOrNull() } ?: JSONObject()
    }
}
