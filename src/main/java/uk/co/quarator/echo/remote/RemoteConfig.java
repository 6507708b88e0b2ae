/*
 * Holds one remote JSON config file as a string-to-string map, fetched through the supplied
 * asynchronous HTTP client. The constructor registers this object as the client's callback, so
 * fetchConfig only starts a request. The map is filled later, when onDataReceived hands the
 * response body to parseConfig. Until then getConfig returns null and isEmpty is true.
 */
package uk.co.quarator.echo.remote;

import java.util.HashMap;

import uk.co.quarator.echo.delegate.bbc.eventmodel.BBCMessage;
import uk.co.quarator.echo.interfaces.AsyncHttpClientCallback;
import uk.co.quarator.echo.network.AsyncHttpClient;
import uk.co.quarator.echo.util.EchoDebug;
import uk.co.quarator.echo.util.SerializationUtils;
import uk.co.quarator.echo.util.StringUtils;

public class RemoteConfig implements AsyncHttpClientCallback {

    public String baseUrl;
    public String configFile;
    public AsyncHttpClient httpClient;
    public HashMap<String, String> config;

    public RemoteConfig(AsyncHttpClient httpClient, String baseUrl, String configFile) {
        this.httpClient = httpClient;
        this.httpClient.setCallbackClass(this);
        this.httpClient.setUseCache(true);
        this.baseUrl = baseUrl;
        this.configFile = configFile;
    }

    /**
     * A null or empty payload, or a parse failure, leaves the map from an earlier fetch in place,
     * so a failed refresh does not clear config that already works.
     */
    public final void parseConfig(String payload) {
        if(StringUtils.isNullOrEmpty(payload)) return;

        try {
            this.config = SerializationUtils.jsonToHashMap(payload);
        } catch (Exception e) {
            EchoDebug.reportError(new RuntimeException("Unable to parse remote config: ".concat(e.getMessage())), false);
        }
    }

    public void fetchConfig() {
        // Base URL and file name are joined with no separator, so the base must end with a slash.
        String url = baseUrl + configFile;
        httpClient.get(url);
    }

    public HashMap<String, String> getConfig() { return this.config; }

    public boolean isEmpty() { return (config == null || config.isEmpty()); }

    @Override
    public void onError(String status, BBCMessage message) { }

    @Override
    public void onError(String status) {
        String errorMessage = "Failed to fetch remote config from " + baseUrl + configFile;

        // A "timeout" status gets its own wording; any other status is appended to the message as
        // a code.
        if(!status.equals("timeout"))
            EchoDebug.reportError(new RuntimeException(errorMessage += " with status code: " + status), false);
        else
            EchoDebug.reportError(new RuntimeException(errorMessage += " request timed out"), false);
    }

    @Override
    public void onDataReceived(String data) {
        parseConfig(data);
    }
}
