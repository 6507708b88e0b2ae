// Stand-in for the AT Internet tracker library (com.atinternet.tracker), which the registry does not serve.
// Only the members the app calls; hits are built as URLs and sent with HTTP GET to the log URL.
package com.atinternet.tracker;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Builds hits from the site id, the hit's own parameters and the tracker's persistent and one-hit
 * parameters, and sends them to the log URL. In offline mode "always" hits are stored; in
 * "required" a hit that fails to send is stored; Offline().dispatch() sends stored hits.
 */
public class Tracker {
    public enum OfflineMode { always, required, never }

    /** Called when a setting has been applied. */
    public interface SetConfigCallback {
        void setConfigEnd();
    }

    public final Context context;
    public final Map<String, String> persistentParams = new LinkedHashMap<>();
    public final Map<String, String> volatileParams = new LinkedHashMap<>();
    public final Map<String, String> props = new LinkedHashMap<>();
    public final List<String> storedHits = new ArrayList<>();
    public final List<JSONObject> pendingEvents = new ArrayList<>();
    public final String sessionId = UUID.randomUUID().toString();
    public final ExecutorService sender = Executors.newSingleThreadExecutor();
    public int siteId;
    public String log;
    public String securedLog;
    public String domain;
    public OfflineMode offlineMode = OfflineMode.required;
    public boolean sendHitWhenOptOut = true;
    public boolean hashUserId = false;
    public TrackerListener listener;

    public Tracker(Context context) {
        this.context = context;
    }

    /**
     * In this stub the callback is never called, and the sync flag of the two three-argument
     * setters is ignored; the AT Internet tracker calls setConfigEnd once a setting has been
     * applied.
     */
    public void setSiteId(int siteId, SetConfigCallback callback) { this.siteId = siteId; }
    public void setLog(String log, SetConfigCallback callback) { this.log = log; }
    public void setSecuredLog(String securedLog, SetConfigCallback callback) { this.securedLog = securedLog; }
    public void setDomain(String domain, SetConfigCallback callback) { this.domain = domain; }
    public void setOfflineMode(OfflineMode mode, SetConfigCallback callback) { this.offlineMode = mode; }
    public void setHashUserIdEnabled(boolean enabled, SetConfigCallback callback, boolean sync) { this.hashUserId = enabled; }
    public void setSendHitWhenOptOutEnabled(boolean enabled, SetConfigCallback callback, boolean sync) { this.sendHitWhenOptOut = enabled; }
    public void setListener(TrackerListener listener) { this.listener = listener; }

    public void setParam(String key, String value, ParamOption option) {
        (option != null && option.persistent ? persistentParams : volatileParams).put(key, value);
    }

    public void unsetParam(String key) {
        persistentParams.remove(key);
        volatileParams.remove(key);
    }

    /**
     * The persistent flag is ignored here, so every prop goes on all later hits until delProp; the
     * AT Internet tracker sends a non-persistent prop with the next hit only.
     */
    public void setProp(String key, String value, boolean persistent) { props.put(key, value); }
    public void delProp(String key) { props.remove(key); }

    public Screens Screens() { return new Screens(this); }
    public Offline Offline() { return new Offline(this); }
    public Events Events() { return new Events(this); }
    public IdentifiedVisitor IdentifiedVisitor() { return new IdentifiedVisitor(this); }

    /**
     * Only sessionId is reported in this stub; the tracker's lifecycle metrics hold many more
     * entries.
     */
    public Map<String, Object> getLifecycleMetrics() {
        Map<String, Object> metrics = new HashMap<>();
        metrics.put("sessionId", sessionId);
        return metrics;
    }

    /** Sends the events added since the last dispatch as one hit. */
    public void dispatch() {
        if (pendingEvents.isEmpty()) return;
        Map<String, String> hit = new LinkedHashMap<>();
        hit.put("col", "2");
        hit.put("events", new JSONArray(pendingEvents).toString());
        pendingEvents.clear();
        sendHit(hit);
    }

    /** The hit URL for these parameters; one-hit parameters are used up by it. */
    public String buildHit(Map<String, String> hitParams) {
        Map<String, String> all = new LinkedHashMap<>();
        all.put("s", String.valueOf(siteId));
        all.putAll(hitParams);
        all.putAll(persistentParams);
        all.putAll(volatileParams);
        for (Map.Entry<String, String> prop : props.entrySet()) all.put("prop_" + prop.getKey(), prop.getValue());
        volatileParams.clear();
        StringBuilder url = new StringBuilder(securedLog != null ? securedLog : log).append("/hit.xiti?");
        String separator = "";
        for (Map.Entry<String, String> entry : all.entrySet()) {
            url.append(separator).append(entry.getKey()).append('=').append(encode(entry.getValue()));
            separator = "&";
        }
        return url.toString();
    }

    public void sendHit(Map<String, String> hitParams) {
        if (Privacy.optedOut && !sendHitWhenOptOut) return;
        final String url = buildHit(hitParams);
        if (listener != null) listener.buildDidEnd(TrackerListener.HitStatus.Success, url);
        if (offlineMode == OfflineMode.always) {
            store(url);
        } else {
            send(url);
        }
    }

    /**
     * Stored hits stay in memory only and are lost with the process; the AT Internet tracker keeps
     * offline hits in a local database across restarts.
     */
    public void store(String url) {
        synchronized (storedHits) {
            storedHits.add(url);
        }
        if (listener != null) listener.saveDidEnd(url);
    }

    public void send(final String url) {
        sender.execute(new Runnable() {
            @Override
            public void run() {
                boolean sent = false;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    sent = connection.getResponseCode() < 400;
                    connection.disconnect();
                } catch (Exception e) {
                    if (listener != null) listener.errorDidOccur(e.toString());
                }
                if (!sent && offlineMode == OfflineMode.required) store(url);
                if (listener != null) listener.sendDidEnd(sent ? TrackerListener.HitStatus.Success : TrackerListener.HitStatus.Failed, url);
            }
        });
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
