/*
 * Creates a ConfigServiceAdapter for a given config endpoint. Every other dependency comes from
 * the constructor, with defaults. The defaults are built once per factory instance, so every
 * service it creates shares one repository, one single-thread executor, one refresh mediator and
 * one monitoring client.
 */
package uk.co.quarator.smpan

import android.content.Context

import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Executors

import uk.co.quarator.smpan.ConfigRepository.ConfigRepository
import uk.co.quarator.smpan.ConfigRepository.ConfigRepositoryAdapter
import uk.co.quarator.smpan.ConfigService.ConfigService
import uk.co.quarator.smpan.ConfigService.ConfigServiceAdapter
import uk.co.quarator.smpan.Monitoring.Monitoring
import uk.co.quarator.smpan.Monitoring.MonitoringClient
import uk.co.quarator.smpan.Networking.NetworkCachingRefreshRequestMediator
import uk.co.quarator.smpan.Networking.RefreshRequestMediator

class ConfigServiceAdapterFactory @JvmOverloads constructor(
    private val context: Context,
    private val configRepository: ConfigRepository = ConfigRepositoryAdapter(context),
    private val executor: Executor = Executors.newSingleThreadExecutor(),
    private val refreshRequestMediator: RefreshRequestMediator = NetworkCachingRefreshRequestMediator(context),
    private val monitoring: Monitoring = MonitoringClient(),
    private val monitoringHostName: String = "https://stats.example/i/mobileplatform"

    ) : ConfigServiceFactory {

    override fun createWith(configEndpoint: URL): ConfigService {
        return ConfigServiceAdapter(context,
                configEndpoint,
                configRepository,
                executor,
                refreshRequestMediator,
                monitoring,
                monitoringHostName) }

    companion object {
        /**
         * This is a plain named function, not an operator, so Java and Kotlin callers reach it as
         * ConfigServiceAdapterFactory.invoke(context). It only uses the context, so all other
         * dependencies take their defaults.
         */
        fun invoke(context: Context): ConfigServiceAdapterFactory {
            return ConfigServiceAdapterFactory(context)
        }
    }
}
