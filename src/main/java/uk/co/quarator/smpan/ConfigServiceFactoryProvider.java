/*
 * Builds the concrete configuration stack for an Android context and returns it behind the
 * ConfigServiceFactory interface. A file-backed caching manager and URLConnection networking feed
 * a refresh mediator. That mediator, a file-backed repository, a single-thread executor and a
 * monitoring client are then handed to a ConfigServiceAdapterFactory.
 */
package uk.co.quarator.smpan;

import android.content.Context;

import java.util.concurrent.Executors;

import uk.co.quarator.smpan.ConfigRepository.ConfigRepositoryAdapter;
import uk.co.quarator.smpan.Monitoring.MonitoringClient;
import uk.co.quarator.smpan.Networking.ConfigCachingManager;
import uk.co.quarator.smpan.Networking.NetworkCachingRefreshRequestMediator;
import uk.co.quarator.smpan.Networking.SystemCacheClock;
import uk.co.quarator.smpan.Networking.URLConnectionConfigServiceNetworking;
import uk.co.quarator.smpan.Persister.FileKeyValuePersister;

public class ConfigServiceFactoryProvider {
    public static ConfigServiceFactory createConfigServiceFactory(Context context) {
        // The caching manager and the repository each get their own FileKeyValuePersister instance
        // rather than sharing one.
        ConfigCachingManager configCachingManager = new ConfigCachingManager(context, new FileKeyValuePersister(context));

        URLConnectionConfigServiceNetworking configService = new URLConnectionConfigServiceNetworking();

        NetworkCachingRefreshRequestMediator refreshRequester = new NetworkCachingRefreshRequestMediator(context, configCachingManager, new SystemCacheClock(), configService, 300);

        ConfigRepositoryAdapter configRepository = new ConfigRepositoryAdapter(context, new FileKeyValuePersister(context));

        MonitoringClient monitoringClient = new MonitoringClient();

        // Each call creates a new single-thread executor along with the rest of the graph, and
        // nothing is shared across calls.
        return new ConfigServiceAdapterFactory(context, configRepository, Executors.newSingleThreadExecutor(), refreshRequester, monitoringClient, "https://r.example/i/mobileplatform");
    }
}
