/*
 * Fetches a broadcast schedule over HTTP and answers which broadcast covers a given time. The
 * constructor makes this object the client's callback. generateEssUrl builds the request URL, and
 * fetchDataFromEss starts an asynchronous GET. The client later calls onDataReceived, which fills
 * broadcasts and serviceId, or onError, which stores a pending error. Callers poll hasData and
 * getError and then call query.
 */
package uk.co.quarator.echo.live;

import android.util.Pair;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.quarator.echo.Media;
import uk.co.quarator.echo.delegate.bbc.eventmodel.BBCMessage;
import uk.co.quarator.echo.enumerations.EchoDebugLevel;
import uk.co.quarator.echo.enumerations.EssError;
import uk.co.quarator.echo.interfaces.AsyncHttpClientCallback;
import uk.co.quarator.echo.network.AsyncHttpClient;
import uk.co.quarator.echo.util.EchoDebug;

public class Schedule implements AsyncHttpClientCallback {
    /**
     * Null until a response is parsed; slots stay null for items that failed to parse.
     */
    @SuppressWarnings( {"WeakerAccess","unused"})
    public Broadcast broadcasts[];
    public AsyncHttpClient client;
    /**
     * Pending failure. The second element is the HTTP status as text, or "0" for timeouts and
     * parse failures.
     */
    public Pair<EssError, String> error;
    public String serviceId;


    /**
     * The client holds a single callback, so this replaces any callback set on it before.
     */
    public Schedule(AsyncHttpClient client){
        this.client = client;
        client.setCallbackClass(this);
    }

    public static String generateEssUrl(String baseUrl, Media media, boolean useHttps){
        String result;
        result = (useHttps)? "https://": "http://";
        // Trailing slashes are stripped so the join has one slash; "host/ess//" becomes
        // "host/ess/schedules?".
        baseUrl = baseUrl.replaceAll("/+$", "");
        result += baseUrl + "/schedules?";

        // Only the first non-empty id is used, in the order serviceId, versionId, vpid.
        if(media.getServiceId() != null && !media.getServiceId().equals("")){
            result += "serviceId=" + media.getServiceId();
            return result;
        }
        if(media.getVersionId() != null && !media.getVersionId().equals("")){
            result += "versionId=" + media.getVersionId();
            return result;
        }
        if(media.getVpId() != null && !media.getVpId().equals("")){
            result += "vpid=" + media.getVpId();
            return result;
        }

        EchoDebug.reportError(new RuntimeException("Unable to determine seviceId, versionId or vpid for schedule"), true);

        // Passing this null to fetchDataFromEss sends no request, since get ignores null URLs, so
        // no callback ever fires.
        return null;
    }

    /**
     * Returns at once; the outcome arrives later through onDataReceived or onError.
     */
    public void fetchDataFromEss(String apiEndpoint) {
        client.get(apiEndpoint);
    }

    //This will null the error after it is read once
    public Pair<EssError, String> getError() {
        Pair<EssError, String> result;
        result = null;
        if(error != null){
            result = error;
            error = null;
        }
        return result;
    }

    public String getServiceId() {
        return serviceId;
    }

    /**
     * True even when the items array was empty or every item failed to parse.
     */
    public boolean hasData() {
        return broadcasts != null;
    }

    @Override
    public void onDataReceived(String data){
        parseBroadcasts(data);
    }

    @Override
    public void onError(String code){
        // "timeout" comes from the client on a socket timeout; anything else is a status such as
        // "404", stored as STATUS_CODE with "404".
        if(code.equals("timeout")){
            error = new Pair<>(EssError.TIMEOUT, "0");
        } else {
            error = new Pair<>(EssError.STATUS_CODE, code);
        }
    }

    @Override
    public void onError(String code, BBCMessage message) {

    }

    public final long parseTimestamp(String timestamp) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        // The Z pattern letter expects an offset like +0000, so a literal Z is rewritten. The
        // pattern also requires milliseconds, so a timestamp without them throws ParseException.
        timestamp = timestamp.replace("Z", "+0000");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.UK);
        calendar.setTime(formatter.parse(timestamp));
        return calendar.getTimeInMillis();
    }

    public final void parseBroadcasts(String data) {
        try {
            JSONObject json = new JSONObject(data);
            // Set before items are read, so it keeps its new value even if "items" is missing.
            serviceId = json.getJSONObject("service").getString("id");
            JSONArray items = json.getJSONArray("items");
            // Sized to the item count up front, so indexes match the JSON order.
            broadcasts = new Broadcast[items.length()];

            for (int i = 0; i < broadcasts.length; i++) {
                Broadcast broadcast = new Broadcast();
                // A bad item is logged and left null; the remaining items still parse.
                try {
                    JSONObject jsonBroadcast = items.getJSONObject(i);
                    JSONObject publishedTime = jsonBroadcast.getJSONObject("published_time");
                    JSONObject episode = jsonBroadcast.getJSONObject("episode");
                    JSONObject jsonVersion = jsonBroadcast.getJSONObject("version");
                    JSONObject brand = jsonBroadcast.getJSONObject("brand");
                    JSONObject masterbrand = null;

                    // Masterbrand is optional: an absent or null value leaves the broadcast's
                    // masterbrand unset.
                    if(jsonBroadcast.has("masterbrand") && !jsonBroadcast.isNull("masterbrand"))
                        masterbrand = jsonBroadcast.getJSONObject("masterbrand");

                    String start = publishedTime.getString("start");
                    broadcast.setStartTime(parseTimestamp(start));
                    String end = publishedTime.getString("end");
                    broadcast.setEndTime(parseTimestamp(end));
                    broadcast.setEpisodeId(episode.getString("id"));
                    broadcast.setEpisodeTitle(episode.getString("title"));
                    broadcast.setId(jsonBroadcast.getString("id"));
                    broadcast.setVersionId(jsonVersion.getString("id"));

                    if(masterbrand != null && masterbrand.has("id") && !masterbrand.isNull("id"))
                        broadcast.setMasterbrand(masterbrand.getString("id"));

                    // Brand must be present, but an empty object means there is no brand title.
                    if(brand.length() != 0) {
                        broadcast.setBrandTitle(brand.getString("title"));
                    }

                    broadcasts[i] = broadcast;
                } catch (JSONException | ParseException e) {
                    EchoDebug.log(EchoDebugLevel.ERROR, "Failed to parse data from ESS", e);
                }

            }
        } catch (JSONException | NullPointerException e){
            // Fields assigned before the failure keep their new values; the others keep values
            // from any earlier parse.
            error = new Pair<>(EssError.JSON, "0");
            EchoDebug.log(EchoDebugLevel.ERROR, "Failed to parse data from ESS", e);
        }
    }

    /**
     * Returns the first broadcast in array order whose half-open range [start, end) holds the
     * timestamp. With start 1000 and end 2000, 1999 matches but 2000 does not.
     */
    public Broadcast query(long timestamp) {
        if (broadcasts == null)
            return null;
        for (Broadcast broadcast : broadcasts) {
            // Items that failed to parse leave an empty slot
            if (broadcast != null && timestamp >= broadcast.getStartTime() && timestamp < broadcast.getEndTime())
                return broadcast;
        }
        return null;
    }
}
