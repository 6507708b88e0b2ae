/*
 * Loads two remote lookup tables and answers lookups against them: producer keys to numeric IDs,
 * and masterbrand keys to producer strings. Construction reads the base URL and the two file names
 * from the given settings, falling back to built-in defaults, and builds one RemoteConfig per
 * file. init stores the result in a static instance, which getInstance and the scheduled task
 * read. Lookups throw until a fetch has completed and filled the matching map, so fetchConfig or
 * runFetchConfigSchedule must run first.
 */
package uk.co.quarator.echo.remote;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import uk.co.quarator.echo.factory.RemoteConfigFactory;
import uk.co.quarator.echo.util.EchoDebug;
import uk.co.quarator.echo.util.StringUtils;

public class RemoteConfigManager {

    public static RemoteConfigManager instance;

    public RemoteConfig producerConfig, masterbrandConfig;
    public ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public List<RemoteConfig> configs = new ArrayList<>();

    public RemoteConfigManager(HashMap<String, String> config) throws RuntimeException {

        String baseUrl = config.get("remote_config_url");
        // A missing or empty setting falls back to the default, and the same rule holds for both
        // file names below.
        baseUrl = !StringUtils.isNullOrEmpty(baseUrl) ? baseUrl : "https://remote-config.example/analytics-remote-config/";

        String producerConfigFile = config.get("producer_config_filename");
        producerConfigFile = !StringUtils.isNullOrEmpty(producerConfigFile) ? producerConfigFile : "producers.json";

        String masterbrandConfigFile = config.get("masterbrand_config_filename");
        masterbrandConfigFile = !StringUtils.isNullOrEmpty(masterbrandConfigFile) ? masterbrandConfigFile : "masterbrands.json";

        producerConfig = RemoteConfigFactory.create(baseUrl, producerConfigFile);
        masterbrandConfig = RemoteConfigFactory.create(baseUrl, masterbrandConfigFile);

        this.configs.add(producerConfig);
        this.configs.add(masterbrandConfig);
    }

    public static void init(HashMap<String, String> config) {
        // Replaces any earlier instance; the scheduled task reads through getInstance, so it
        // always works on whichever instance is current.
        instance = new RemoteConfigManager(config);
    }

    public static void destroy() {
        // After this, getInstance throws, and a fetch schedule that is still running reports that
        // error on each tick.
        if(instance != null) instance = null;
    }

    public static RemoteConfigManager getInstance() {
        if(instance == null)
            throw new RuntimeException("RemoteConfigManager not initialised.");

        return instance;
    }

    public void fetchConfig() throws RuntimeException {
        // Each call only starts asynchronous requests; the maps change later, when the responses
        // arrive.
        for(RemoteConfig remoteConfig : this.configs)
            remoteConfig.fetchConfig();
    }

    public Integer getProducer(String producerNameKey) throws RuntimeException {
        // Keys are upper-cased with the root locale before lookup, so "news" finds the entry
        // "NEWS"; a null key becomes empty and is rejected below.
        String producerName = (producerNameKey != null) ? producerNameKey.toUpperCase(Locale.ROOT) : "";

        if(producerConfig == null || producerConfig.isEmpty())
            throw new RuntimeException("No producer data found. Please fetch remote config.");

        if(producerName.isEmpty() || !producerConfig.getConfig().containsKey(producerName))
            throw new RuntimeException("Producer not found in remote config.");

        try {
            // A non-numeric stored value such as "abc" makes parseInt throw, and the error is
            // rethrown naming the caller's original key.
            return Integer.parseInt(producerConfig.getConfig().get(producerName));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error occurred while trying to parse producer ID for " + producerNameKey);
        }
    }

    public String getProducerByMasterbrand(String masterBrandKey) throws RuntimeException {
        String masterBrand = (masterBrandKey != null) ? masterBrandKey.toUpperCase(Locale.ROOT) : "";

        if(masterbrandConfig == null || masterbrandConfig.isEmpty())
            throw new RuntimeException("No masterbrand data found. Please fetch remote config.");

        if(masterBrand.isEmpty() || !masterbrandConfig.getConfig().containsKey(masterBrand)) {
            String errorMessage = masterBrand.isEmpty() ? "No masterbrand provided, cannot perform lookup." : "Masterbrand: " + masterBrand + "  not found in remote config.";
            throw new RuntimeException(errorMessage);
        }

        return masterbrandConfig.getConfig().get(masterBrand);
    }

    public boolean hasMasterbrandConfig() {
        return (masterbrandConfig != null && !masterbrandConfig.isEmpty());
    }

    public boolean hasProducerConfig() {
        return (producerConfig != null && !producerConfig.isEmpty());
    }

    public void runFetchConfigSchedule(Integer periodMilliseconds) {
        // Fetches at once and then every periodMilliseconds. A null period fails on unboxing, and
        // a zero or negative period is rejected by the executor. If reportError rethrows, the
        // executor suppresses all later runs.
        scheduler.scheduleAtFixedRate(
            new Runnable() {
                @Override
                public void run() {
                    try {
                        RemoteConfigManager.getInstance().fetchConfig();
                    } catch (RuntimeException e) {
                        EchoDebug.reportError(e, true);
                    }
                }
            }, 0, periodMilliseconds, TimeUnit.MILLISECONDS
        );
    }
}
