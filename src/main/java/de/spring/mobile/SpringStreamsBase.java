/*
 * Tracks media streams and reports them as GET requests to a host built from the site and DOMAIN.
 * The constructor gathers the device, Android, advertising and kantarId identifiers, app
 * properties and the user agent. It then opens the persistent cookie store and ring buffer,
 * applies the default config and starts the timers. A scheduled task calls update on every
 * registered Stream, and a Handler loop calls sync on them, all under the lock of the shared
 * streams map. send either fires an encoded URL on the single-thread executor or, in offline mode,
 * buffers it for doSend, which drains the buffer periodically and whenever an activity stops.
 */
package de.spring.mobile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import de.spring.util.android.BufferObject;
import de.spring.util.android.IDSender;
import de.spring.util.android.Kantar;
import de.spring.util.android.PersistentCookieStore;
import de.spring.util.android.PersistentRingBuffer;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Observer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main Class Tracking Media(Audio/Video) and Data
 * 
 * 
 * It facilitates sending structured data towards landing page of what user may be consuming
 * 
 * 
 */
public abstract class SpringStreamsBase {
	
	/**
	 * Two space-separated parts; getVersion swaps the first for "C" on external requests, so "A
	 * 1.8.2" becomes "C 1.8.2".
	 */
	protected String version = "A 1.8.2";
	/**
	 * Set only through setMarket; createDefaultConfig compares it with "UK" to decide which
	 * defaults apply.
	 */
	protected String market = "";
	public Context context;
	/**
	 * Stays empty when the telephony id can't be read; the hash getter then returns null and "did"
	 * is left out.
	 */
	public String deviceId = "";
	public String androidId = "";
	/**
	 * Filled by a background thread, so it is null until loadAdvertisingId finishes, and stays
	 * null if the lookup fails.
	 */
	public String googleAdvertisingId = null;
	public String kantarId = null;
	/**
	 * Milliseconds internally, while getTimeout and setTimeout speak seconds.
	 */
	public int timeout = 10000;
	public boolean tracking = true;
	public boolean debug = false;
	public boolean useAppVersion = true,useSystemName = true,useSystemVersion = true, useAppName = true;
	public String appVersionCode = "", appName = "";
	public String userAgent = "";
	/**
	 * Set by loadAdvertisingId whether or not an id was found, so the sync and send loops stop
	 * waiting either way.
	 */
	public boolean ready = false;
	public ScheduledFuture<?> syncFuture = null;
	/**
	 * Period in milliseconds of the update task, and also the value handed to each Stream.update.
	 */
	public static int updateInterval = 200;
	/**
	 * Delay in milliseconds between sync runs, and also the value handed to each Stream.sync.
	 */
	public static int syncInterval = 2000;
	public final int initDelay = 300;
	/**
	 * One thread runs the update task, so update calls never overlap each other.
	 */
	public ScheduledThreadPoolExecutor scheduler = (ScheduledThreadPoolExecutor) Executors.newScheduledThreadPool(1);
	protected static final String EMPTY = ""; 
	/**
	 * True when an installer package is recorded; debug output is then forced off here and in
	 * setDebug.
	 */
	public boolean fromStore = false;

	/**
	 * Created only when a context is given; sendRequest publishes request URLs and status codes to
	 * its observers while debug is on.
	 */
	public MapObservable debuggerNotifier = null;

	// config
	protected String site;
	/**
	 * Static, so setMarket changes it for every instance; it is the host suffix, the config key
	 * and part of the cookie directory name.
	 */
	protected static String DOMAIN = "";
	protected static String CUSTOMER = "";
	protected static String CONTENT_PROVIDER_URI = "";	
	/**
	 * Fallback used by parseSyncRates for configured entries that are not integers.
	 */
	protected int syncrate=20;
	protected int pausesync=6;
	protected int maxstates=100;
	/**
	 * Null unless the config for the current DOMAIN supplies "syncrates".
	 */
	public int[] syncRates = null;

	// cookie store
	public PersistentCookieStore cookieStore = null;

	// offline mode
	public boolean offlineMode = false;
	/**
	 * Holds offline requests persisted in the ".springstreams" directory; stays null if building
	 * it threw.
	 */
	public PersistentRingBuffer ringBuffer = null;
	/**
	 * Read only when the ring buffer is built in the constructor, so a later change does not
	 * resize the existing buffer.
	 */
	public int bufferSize = 500;
	/**
	 * Delay in milliseconds between runs of the send loop; the config can override it.
	 */
	public int offlineSendDelay = 10000;
	/**
	 * Upper bound on buffered requests sent by one doSend pass.
	 */
	public int offlineSendCount = 20;
	/**
	 * Created in initTimers with new Handler(), which binds to the calling thread's Looper, so
	 * that thread must have one.
	 */
	public Handler syncHandler;
	public Thread syncThread;
	public Handler sendHandler;
	public Thread sendThread;

	protected String application;
	public ExecutorService executor;
	/**
	 * Keyed by stream uid; every read and write synchronizes on this map.
	 */
	public final Map<String, Stream> streams;
	/**
	 * Last registered stream; buildUrl and offline send read its getDiff, so a stream must be
	 * registered before anything is sent.
	 */
	public Stream currentStream;
	public Thread updateThread;

	/**
	 * Constructor
	 * 
	 * @param tldIdentifier
	 *            site identifier of the customer
	 * @param application
	 *            name of the application
	 * @param context
	 *            {@link android.content.Context activity or applications
	 *            context}
	 * @param market
	 *            Market the data is supposed to be sent to. Valid values:
	 *            UK, FI, NO; an empty value keeps the default
	 */
	public SpringStreamsBase(String tldIdentifier, String application, Context context, String market) {
		Log.i("SpringStreams", "creating new instance with site " + tldIdentifier + " and application " + application);
		// The market is applied before validation so that DOMAIN is already set for the cookie
		// directory and the config lookup below; an unknown market throws from setMarket.
		if (market.isEmpty() == false)
			setMarket(market);

		// site becomes the host prefix in every URL, and application is sent as "app", so both are
		// mandatory.
		if (tldIdentifier == null || tldIdentifier.length() == 0) {
			throw new IllegalArgumentException("site is null or empty");
		}

		if (application == null || application.length() == 0) {
			throw new IllegalArgumentException("application is null or empty");
		}

		site = tldIdentifier;
		this.context = context;
		this.application = application;

		// Each lookup below catches its own failure, so one missing value leaves that field at its
		// default and does not stop the rest.
		if (this.context != null) {
			debuggerNotifier = new MapObservable();

			// read advertising id
			new Thread(() -> loadAdvertisingId(context)).start();

			// read device id
			int permission = context.checkPermission(android.Manifest.permission.READ_PHONE_STATE, android.os.Process.myPid(), android.os.Process.myUid());
			// The id is read only with READ_PHONE_STATE granted; buildParams tries again on later
			// requests if it is still missing.
			if (permission == PackageManager.PERMISSION_GRANTED) {
				String deviceIdP = readDeviceId();
				if (null != deviceIdP) {
					this.deviceId = deviceIdP;
				}
			}

			// Keeps deviceId non-null so the hash getter treats it as absent rather than failing.
			if (deviceId == null) {
				deviceId = EMPTY;
			}

			// read from where the app was installed
			try {
				String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());

				// Any non-empty installer package name counts as a store install and turns debug
				// output off.
				fromStore = !TextUtils.isEmpty(installer);
				if (fromStore) {
					debug = false;
				}
			}catch(Exception e) {
				error("Detect app source failed", e);
			}

			// read android id
			this.androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			// An empty androidId makes getAndroidIdHash return null, and that null is what
			// IDSender receives below.
			if (this.androidId == null) {
				this.androidId = "";
			}
			
			//Getting kantar id
			this.kantarId = Kantar.getKantarId(context, "MD5", 0);
			
			// send the android id hash and kantar id to the virtual meter app
			IDSender.sendIdToVirtualMeterApp(context, this.getAndroidIdHash(), kantarId, CONTENT_PROVIDER_URI); 
			
			// read APP properties
			try {
				PackageManager pm = context.getPackageManager();
				PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
				// The integer versionCode becomes a string by concatenation, e.g. 42 becomes "42".
				this.appVersionCode = pi.versionCode+ EMPTY;
				this.appName = (String) pm.getApplicationLabel(context.getApplicationInfo());

				debug("AppName: " + this.appName + ", AppVersion: " + this.appVersionCode);

			} catch (Exception e) { }
			
			// WebSettings.getDefaultUserAgent is tried first; if it throws, a throwaway WebView's
			// settings supply the string, and if both fail userAgent stays empty and setHeaders
			// sends an empty User-Agent.
			try {
				// retrieve the default user-agent string
				this.userAgent = WebSettings.getDefaultUserAgent(context);
				debug("retrieved default User-Agent used by a WebView: " + this.userAgent);
			} catch (Exception e1) {
				try {
					this.userAgent = new WebView(context).getSettings().getUserAgentString();
					debug("retrieved the WebView's user-agent string: " + this.userAgent);
				} catch (Exception e2) {
					error("Cannot retrieve user-agent string", e2);
				}
			}
		}

		// Both stores live in private app directories, and the cookie directory name includes
		// DOMAIN, so the market must be set first; a Throwable here is logged and leaves the field
		// null.
		try {
			this.cookieStore = new PersistentCookieStore(context.getDir("." + DOMAIN + ".spring", Context.MODE_PRIVATE), 
					context.getDir(".springstreams", Context.MODE_PRIVATE), tldIdentifier);

			// build ring buffer
			this.ringBuffer = new PersistentRingBuffer(bufferSize, context.getDir(".springstreams", Context.MODE_PRIVATE),
					new StreamComparator());
			// Lists the uids of requests persisted in the ring buffer directory, which doSend will
			// retry.
			Iterator<BufferObject<BufferedStreamRequest>> ir = this.ringBuffer.buffer().iterator();
			while(ir.hasNext()) {
				debug("Buffer contains a request with uid: " + ir.next().getObject().getUid());
			}
		} catch (Throwable e) {
			error(e.getMessage(), new Exception(e));
		}

		// The defaults only take effect when they contain an entry keyed by the current DOMAIN.
		applyConfig(createDefaultConfig());

		streams = new HashMap<String, Stream>();
		this.executor = Executors.newSingleThreadExecutor(); 

		((Application)this.context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			// Every activity stop queues a drain of the offline buffer on the executor, behind any
			// request already waiting there.
			@Override public void onActivityStopped(Activity activity) {
				executor.execute(() -> doSend());
			}
			
			@Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
			@Override public void onActivityResumed(Activity activity) { }
			@Override public void onActivityPaused(Activity activity) { }
			@Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
			@Override public void onActivityStarted(Activity activity) { }
			@Override public void onActivityDestroyed(Activity activity) { }
		});

		// Runs last so that the executor, the streams map and the ring buffer used by the loops
		// already exist.
		initTimers();
	}

	/**
	 * Starts three loops: update on the scheduler, sync and send through handler re-posting; a
	 * loop starts only when its handler shows no pending message of what 0.
	 */
	public final void initTimers() {
		debug("initTimers");
		if (syncHandler == null) {
			// Bound to the Looper of the thread calling initTimers, so every sync run after the
			// first happens on that thread.
			syncHandler = new Handler();
		}

		if (!syncHandler.hasMessages(0)) {
			// updater
			this.updateThread = new Thread() {
				@Override public void run() {
					updateStreams(updateInterval);
				}
			};

			// Starts at delay 0 and repeats every updateInterval milliseconds; the future is kept
			// so stopTimers can cancel it.
			syncFuture = scheduler.scheduleAtFixedRate(updateThread, 0, SpringStreamsBase.updateInterval, TimeUnit.MILLISECONDS);

			// syncer
			this.syncThread = new Thread() {
				// The first run happens on a fresh thread; later runs come from syncHandler
				// re-posting this same Runnable.
				@Override public void run() {
					// wait briefly until the advertising Id is loaded
					if (!ready) {
						// Waits at most 30 × 10 ms = 300 ms for ready, so early requests can carry
						// the advertising id hash; after that it goes on without it.
						for (int i = 0; i < 30; i++) {
							if (ready) break;
							try {
								Thread.sleep(10);
							} catch (Exception e) {
								error("asynchron wait: " + e.getMessage(), e);
							}
						}
					}

					syncStreams(syncInterval);
					// Re-posting keeps the loop going until stopTimers removes the callback.
					syncHandler.postDelayed(this, syncInterval);
				}
			};
			syncThread.start();
		}

		if (sendHandler == null) {
			sendHandler = new Handler();
		}

		if (!sendHandler.hasMessages(0)) {
			sendThread = new Thread() {
				@Override public void run() {
					// wait briefly until the advertising Id is loaded
					if (!ready) {
						for (int i = 0; i < 30; i++) {
							if (ready) break;
							try {
								Thread.sleep(10);
							} catch (Exception e) {
								error("asynchron wait: " + e.getMessage(), e);
							}
						}
					}

					// doSend goes to the executor so its network calls never run on the handler's
					// thread, and they run in series with online sends; the loop then re-posts
					// itself after offlineSendDelay.
					executor.execute(() -> doSend());
					sendHandler.postDelayed(this, offlineSendDelay);

				}
			};
			sendThread.start();
		}
	}

	public final void stopTimers() {
		// cancel(false) lets an update already running finish; removeCallbacks drops the pending
		// re-posts of the sync and send loops.
		syncFuture.cancel(false);
		if (syncHandler != null && syncThread != null) {
			syncHandler.removeCallbacks(syncThread);
			syncHandler.removeMessages(0);
		}
		if (sendHandler != null && sendThread != null) {
			sendHandler.removeCallbacks(sendThread);
			sendHandler.removeMessages(0);
		}
	}

	/**
	 * Returns null for a missing or empty id so callers can leave out the parameter; otherwise the
	 * first 16 hex digits of the id's MD5.
	 */
	public final String getDeviceIdHash() {
		if (deviceId == null || deviceId.equals(EMPTY)) {
			return null;
		}
		return hashMd5Hex16(deviceId);
	}

	public final String getAndroidIdHash() {
		if (androidId == null || androidId.equals(EMPTY)) {
			return null;
		}
		return hashMd5Hex16(androidId);
	}

	/**
	 * Same rule for the advertising id, which is still null while the background lookup runs.
	 */
	public final String getGoogleIdHash() {
		if (googleAdvertisingId == null || googleAdvertisingId.equals(EMPTY)) {
			return null;
		}
		return hashMd5Hex16(googleAdvertisingId);
	}

	/**
	 * Loads the advertising ID provided by Google in the background (execute
	 * this *not* on the UI thread!)
	 */
	public final void loadAdvertisingId(Context context) {
		// ready is set even when the fetch returns null, which ends the waits in the sync and send
		// loops.
		this.googleAdvertisingId = fetchGoogleAdvertisingId(context);
		this.ready = true;
	}

	/**
	 * Does the loading of the advertisingId via reflection to
	 * avoid a build dependency on the google advertising id library. This allows
	 * us to remove the dependency and make it still work if used within a
	 * GooglePlayServices enabled environment.
	 */
	public final String fetchGoogleAdvertisingId(Context context) {
		String adId = null;
		try {
			// The Google Play services advertising id client is reached by reflection; if the
			// class is missing, Class.forName throws, the error is logged and null is returned.
			Class<?> adClientClass = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
			if (adClientClass != null) {
				Method adClientMethod_getAdvertisingIdInfo = adClientClass.getMethod("getAdvertisingIdInfo", new Class[] {Context.class});
				// getAdvertisingIdInfo is static, hence the null receiver; it takes the Context as
				// its only argument.
				Object adClientObject_info = adClientMethod_getAdvertisingIdInfo.invoke(null, new Object[] {context});
				Method adClientObjectMethod_isLimitAdTrackingEnabled = adClientObject_info.getClass().getMethod("isLimitAdTrackingEnabled",
						(Class[]) null);
				adClientObjectMethod_isLimitAdTrackingEnabled.invoke(adClientObject_info, (Object[]) null);
				Method adClientObjectMethod_getId = adClientObject_info.getClass().getMethod("getId", (Class[]) null);
				adId = (String) adClientObjectMethod_getId.invoke(adClientObject_info, (Object[]) null);
			}
		} catch (Exception e) {
			error("getGoogleAdvertisingId", e);
		}

		return adId;
	}

	@SuppressLint("MissingPermission")
	public final String readDeviceId() {
		try {
			// Any exception, for example a SecurityException without the permission or a missing
			// service, returns null.
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			return telephonyManager.getDeviceId();
		} catch (Exception e){
			return null;
		}
	}

	/**
	 * Removes the given stream from the registered streams. When called in
	 * the UI thread this is done asynchronously.
	 *
	 * @param s
	 */
	public void unregister(Stream s) {
		// if in UI thread do the removeStreams asynchronously
		if (Looper.myLooper() == Looper.getMainLooper()) {
			// On the main thread the removal runs on a new thread, so waiting for the streams
			// lock, which is held during update and sync, does not block the UI.
			Thread unregisterThread = new Thread(new RemoveStreamTask(s));
			unregisterThread.start();
		} else {
			synchronized (this.streams) {
				this.streams.remove(s.getUid());
			}
		}
	}

	/**
	 * Stops all streams and the timers. When called in the UI thread the
	 * streams are stopped asynchronously.
	 */
	public void unload() {
		// if in UI thread do the removeStreams asynchronously
		if (Looper.myLooper() == Looper.getMainLooper()) {
			// Only the stopping of streams moves to another thread; stopTimers below still runs at
			// once on the caller, and stopped streams stay in the map.
			Thread unregisterThread = new Thread(new UnloadTask(this.streams));
			unregisterThread.start();
		} else {
			synchronized (this.streams) {
				// Loops over an array copy of the values, so changes to the map during the loop
				// cannot disturb it.
				for (Stream s : this.streams.values().toArray(new Stream[0])) {
					s.stop();
				}
			}
		}
		stopTimers();
	}

	/**
	 * Stops every stream of the given map while holding that map's lock; unload uses it for
	 * main-thread callers.
	 */
	public class UnloadTask implements Runnable {
		public Map<String, Stream> streams;

		public UnloadTask(Map<String, Stream> streams ) {
			this.streams = streams;
		}

		@Override public void run() {
			synchronized (streams) {
				Log.i("SpringStreamingBehave", "unload");
				for (Stream s : streams.values().toArray(new Stream[0])) {
					s.stop();
				}
			}
		}
	}
	
	/**
	 * Removes its stream by uid from the outer streams map under that map's lock; unregister uses
	 * it for main-thread callers.
	 */
	public class RemoveStreamTask implements Runnable {
		public Stream stream;

		public RemoveStreamTask(Stream stream) {
			this.stream = stream;
		}

		@Override public void run() {
			synchronized (streams) {
				Log.i("SpringStreamingBehave", "remove: " + this.stream.getUid());
				streams.remove(this.stream.getUid());
			}
		}
	}

	/**
	 * Sends a tracking request for the given stream item, or buffers it in
	 * offline mode.
	 */
	public void send(StreamAdapter.Meta m, Map<String, Object> atts, boolean external) {
		// While tracking is off nothing is sent or buffered.
		if (!isTracking())
			return;

		// Holds the player and screen values; buildParams later adds the app, OS and identifier
		// fields to this same map.
		Map<String, String> cts = new HashMap<String, String>();
		cts.put("pl", EMPTY + m.getPlayerName());
		cts.put("plv", EMPTY + m.getPlayerVersion());
		cts.put("sx", EMPTY + m.getScreenWidth());
		cts.put("sy", EMPTY + m.getScreenHeight());

		// check if offline mode is set
		if (isOfflineMode()) {
			// get current elapsed real time in seconds
			long lt = SystemClock.elapsedRealtime() / 1000;
			// Timestamp for offline requests: elapsed seconds plus currentStream.getDiff(), e.g.
			// 5000 s of uptime and a diff of 20 give 5020; it goes into the BufferObject and ahead
			// of the params.
			Long ltl = (long) lt + currentStream.getDiff();
			String id = (String) atts.get("uid");

			// Offline URLs wrap the params as [[ltl, params]], so the encoded j0 starts with the
			// timestamp, while online URLs wrap them as [params].
			BufferedStreamRequest request = new BufferedStreamRequest(id,
					buildUrl(new Object[] { new Object[] { ltl, buildParams(cts, atts, external) } }));
			BufferObject<BufferedStreamRequest> requestObject = new BufferObject<>(request, ltl);
			debug("adding request to buffer. Uid: " + request.getUid() + ", ringBuffer: " + ringBuffer.hashCode());
			ringBuffer.push(requestObject);
			debug("buffer size: " + ringBuffer.size() + ", ringBuffer: " + ringBuffer.hashCode());
		}
		else {
			try {
				// Only the URL is built here; sending happens later on the executor, and a failure
				// to build is logged.
				sendRequestAsync(buildRequestUrl(cts, atts, external));
			}catch(Exception e) {
				error("error sending request", e);
			}
		}
	}

	/**
	 * Wraps the params in a one-element array, so the encoded j0 value opens with ",".
	 */
	public final String buildRequestUrl(Map<String, String> mapp, Map<String, Object> atts, boolean external) {
		return buildUrl(new Object[] { buildParams(mapp, atts, external) });
	}

	public final String buildUrl(Object params) {
		// lt is elapsed milliseconds plus the stream diff, written in base 36; e.g. 1,000,000 ms
		// with diff 0 gives "lfls". The https scheme is added later by sendRequest.
		long lt = SystemClock.elapsedRealtime() + currentStream.getDiff();
		return getSite(params) + "." + DOMAIN + "/j0=" + encodeParams(params) + "?lt=" + Long.toString(lt, 36);
	}

	/**
	 * Logs only while debug is on, with the full version as a prefix.
	 */
	public void debug(Object obj) {
		if (this.debug == false)
			return;

		String msg = null;
		if (obj != null)
			msg = obj.toString();
		Log.d("SpringStreams", "(" + getVersion(false) + ") " + msg);
	}

	public void error(Object obj, Exception e) {
		String msg = null;
		if (obj != null)
			msg = obj.toString();
		Log.e("SpringStreams", "(" + getVersion(false) + ") " + msg, e);
	}

	public String getApplication() {
		return application;
	}

	/**
	 * Uses the same keys and rules as buildParams: each hashed id is left out when absent, and
	 * kantarId goes in unhashed.
	 */
	public Map<String,String> getEncryptedIdentifiers(){
		Map<String, String> ids = new HashMap<String, String>();

		String encDeviceId = getDeviceIdHash();
		if (encDeviceId != null)
			ids.put("did", encDeviceId);

		String encId = getAndroidIdHash();
		if (encId != null)
			ids.put("aid", encId);

		String gaId = getGoogleIdHash();
		if (gaId != null)
			ids.put("gid", gaId);

		if(this.kantarId != null)
			ids.put("kid", kantarId);

		return ids;
	}

	public int[] getSyncRates(){
		return this.syncRates;
	}

	public int getTimeout() {
		// Integer division from milliseconds, so 10000 gives 10 and 1500 gives 1.
		return timeout / 1000;
	}

	/**
	 * split[1] is the part after the first space, so the version must keep its two-part form.
	 */
	public String getVersion(boolean commonTracker) {
		String[] split = version.split(" ");
		return commonTracker == false ? version : "C " + split[1];
	}

	public boolean isDebug() {
		return debug;
	}

	public boolean isOfflineMode() {
		return offlineMode;
	}

	public boolean isTracking() {
		return tracking;
	}

	/**
	 * Builds defaults keyed by domain name; applyConfig reads only the entry for the current
	 * DOMAIN.
	 */
	public final JSONObject createDefaultConfig() {

		JSONObject config = new JSONObject();

		try {
			JSONObject defConfig = new JSONObject();
			config.put("2cnt.net", defConfig);

			JSONArray syncRates = new JSONArray();
			// The rates 3, 7, 10, 10, 10, 10, 10, 60 and offline mode off are written only when
			// CUSTOMER is "barb" or the market is UK.
			syncRates.put(3).put(7).put(10).put(10).put(10).put(10).put(10).put(60);

			if(this.CUSTOMER.equals("barb") || this.market.equals("UK")){
				defConfig.put("syncrates",syncRates);
				defConfig.put("offlinemode",false);

			}
		}catch(JSONException e) {
			error("could not read configuration: " + e.getMessage(), e);
		}

		// oewabox.at
		try {

			JSONObject defConfig = new JSONObject();
			config.put("oewabox.at", defConfig);

			defConfig.put("useAppVersion", true);
			defConfig.put("useSystemName", true);
			defConfig.put("useSystemVersion", true);
			defConfig.put("useAppName", true);

		}catch(JSONException e) {
			error("could not read configuration: " + e.getMessage(), e);
		}
		return config;
	}

	/**
	 * Reads one nested object keyed by DOMAIN and copies its settings onto the fields.
	 */
	public final void applyConfig(JSONObject config) {
		try {
			JSONObject _config = null;

			// With no entry for the current DOMAIN, every setting stays unchanged.
			if(config.has(DOMAIN)) _config = config.getJSONObject(DOMAIN);
			if(_config == null) return;

			try {
				// A missing or malformed "syncrates" array throws, is logged at debug level, and
				// leaves syncRates as it was.
				parseSyncRates(_config.getJSONArray("syncrates"));
			} catch(Exception e) {
				debug("syncrate not configured");
			}

			// Offline settings fall back to their current values, but the four use flags below
			// fall back to true.
			this.offlineMode = getBooleanOr(_config, "offlinemode", this.offlineMode);
			this.offlineSendDelay = getIntOr(_config, "offlineSendDelay", this.offlineSendDelay);
			this.offlineSendCount = getIntOr(_config, "offlineSendCount", this.offlineSendCount);

			// Since the fallback is true, applying a config without these keys switches every flag
			// back on.
			this.useAppVersion = getBooleanOr(_config, "useAppVersion", true);
			this.useSystemName = getBooleanOr(_config, "useSystemName", true);
			this.useSystemVersion = getBooleanOr(_config, "useSystemVersion", true);
			this.useAppName = getBooleanOr(_config, "useAppName", true);
		} catch(JSONException e) {
			error("error in configuration. check structure: " + e.getMessage(), e);
		}
	}

	/**
	 * Any lookup or type failure, including a missing key, returns the fallback.
	 */
	public final boolean getBooleanOr(JSONObject o, String key, boolean fallback) {
		try {
			return o.getBoolean(key);
		} catch(Exception e) {
			return fallback;
		}
	}

	public final int getIntOr(JSONObject o, String key, int fallback) {
		try {
			return o.getInt(key);
		} catch(Exception e) {
			return fallback;
		}
	}

	public final void setHeaders(HttpsURLConnection conn) {
		conn.setRequestProperty("User-Agent", this.userAgent);
		// Only the connect timeout is set from timeout.
		conn.setConnectTimeout(timeout);
		conn.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
	}

	public final void parseSyncRates(JSONArray array){

		if(array != null){
			// The result has one slot per array entry; a non-integer entry gets syncrate instead,
			// e.g. [3, "x", 10] gives {3, 20, 10}.
			this.syncRates = new int[array.length()];

			for (int i =0; i < array.length(); i++){

				try { this.syncRates[i] = array.getInt(i); }
				catch (JSONException e) {
					this.error("error in configuration 'syncrates'. invalid integer. set config to default syncrate "+ e.getMessage(), e );
					this.syncRates[i] = this.syncrate;
				}
			}
		}

	}

	/**
	 * Changes the caller's maps in place and returns them as the two-element array [mapp, atts],
	 * which appendEncoded writes as two ",key=value+...;" groups.
	 */
	public final Object buildParams(Map<String, String> mapp, Map<String, Object> atts, boolean external) {
		mapp.put("app", getApplication());
		mapp.put("v", getVersion(external));

		// Each optional field is governed by a flag set through applyConfig.
		if(useAppName) mapp.put("an", this.appName);
		if(useAppVersion) mapp.put("av", this.appVersionCode);
		if(useSystemName) mapp.put("os", "Android");
		if(useSystemVersion) mapp.put("osv", Build.VERSION.RELEASE + "");
		if (debug) mapp.put("isDebug", "1");

		String encDeviceId = getDeviceIdHash();
		if (encDeviceId != null) {
			mapp.put("did", encDeviceId);
		}
		else {
			// device id not known yet: try to read it again if the permission is granted
			int permission = context.checkCallingOrSelfPermission(android.Manifest.permission.READ_PHONE_STATE);
			// If the permission is granted by now, deviceId is read again; its hash goes into atts
			// for this request, and later requests get it in mapp via getDeviceIdHash.
			if (permission == PackageManager.PERMISSION_GRANTED) {
				String deviceIdP = readDeviceId();
				if (null != deviceIdP) {
					deviceId = deviceIdP;
					atts.put("did", getDeviceIdHash());
				}
			}
		}

		String encId = getAndroidIdHash();
		if (encId != null)
			mapp.put("aid", encId);

		String gaId = getGoogleIdHash();
		if (gaId != null)
			mapp.put("gid", gaId);

		if(this.kantarId != null)
			mapp.put("kid", kantarId);

		return new Object[] { mapp, atts };
	}

	/**
	 * Turns the given params into their encoded string form for the request URL
	 */
	public final String encodeParams(Object params) {
		// Builds the whole string in one buffer that appendEncoded fills recursively.
		StringBuffer result = new StringBuffer();
		appendEncoded(params, result);
		return result.toString();
	}

	/**
	 * Appends the given object in an encoded form to the given buffer.
	 * Supported object types: String, Number, Boolean, Map<String,Object>,
	 * Iterable<Object> and Object[]
	 */
	@SuppressWarnings("unchecked")
	public final void appendEncoded(Object o, StringBuffer result) {
		// null is written as the literal text null, strings are escaped, and numbers and booleans
		// are written as they are.
		if (o == null) {
			result.append("null");
		} else if (o instanceof String) {
			result.append(escapeValue(o.toString()));
		} else if (o instanceof Number) {
			result.append(o);
		} else if (o instanceof Boolean) {
			result.append(((Boolean) o).booleanValue());
		} else if (o instanceof Map) {
			// Maps, iterables and arrays share one layout: "," then the items joined by "+" then
			// ";"; map items are escaped key "=" value, in keySet order, e.g. an array holding the
			// map {a=1} becomes ",,a=1;;".
			Map map = (Map) o;
			Object[] keys = map.keySet().toArray();

			result.append(',');
			boolean first = true;
			for (Object k : keys) {
				if (first) {
					first = false;
				} else {
					result.append('+');
				}
				
				result.append(escapeValue(k.toString()));
				result.append('=');
				appendEncoded(map.get(k), result);
			}
			result.append(';');
		} else if (o instanceof Iterable<?>) {
			Iterable<Object> iter = (Iterable<Object>) o;

			result.append(',');
			boolean first = true;
			for (Object e : iter) {
				if (first) {
					first = false;
				} else {
					result.append('+');
				}
				appendEncoded(e, result);
			}
			result.append(';');
		} else if (o.getClass().isArray()) {
			// The cast to Object[] means primitive arrays such as int[] throw ClassCastException.
			Object[] arr = (Object[]) o;

			result.append(',');
			for (int i = 0; i < arr.length; i++) {
				if (i > 0) {
					result.append('+');
				}
				appendEncoded(arr[i], result);
			}
			result.append(';');
		} else {
			// Any other type stops the encoding with an exception.
			throw new IllegalArgumentException("class not supported: "
					+ o.getClass());
		}
	}

	/**
	 * Does calculate a MD5 digest of the given string and returns a hex
	 * presentation of the first 8 bytes.
	 */
	public final String hashMd5Hex16(String s) {
		try {
			// Checked exceptions are wrapped in RuntimeException, so callers need no try block.
			MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset; 16 hex digits are the first 8 digest
            // bytes.
            byte[] md5 = digest.digest(s.getBytes());
            return toHexString(md5).substring(0,16);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	public final String toHexString(byte[] hash) {
		StringBuilder hex = new StringBuilder(hash.length * 2);
		for (int i = 0; i < hash.length; i++) {
			// Each byte gives two lowercase hex digits, high nibble first; the masks avoid sign
			// extension, so byte -1 gives "ff".
			hex.append(Character.forDigit((hash[i] & 0xf0) >> 4, 16));
			hex.append(Character.forDigit((hash[i] & 0x0f), 16));
		}
		return hex.toString();
	}

	/**
	 * Delivers the current site to use.
	 */
	public final String getSite(Object params) {
		// The params are not used; every request goes to the configured site.
		return this.site;
	}

	public final String escapeValue(String s) {
		StringBuffer result = new StringBuffer();
		try {
			// Post-processes URLEncoder output: "+" (a space) becomes %20, and "*", "~", "=", ";"
			// and "," are percent-encoded so values can't clash with appendEncoded's separators;
			// e.g. "a b*" becomes "a%20b%2A".
			String encoded = java.net.URLEncoder.encode(s, "UTF-8");
			for (int cnt = 0; cnt < encoded.length(); cnt++) {
				char at = encoded.charAt(cnt);
				switch (at) {
				case '+':
					result.append("%20");
					break;
				case '*':
					result.append("%2A");
					break;
				case '~':
					result.append("%7E");
					break;
				case '=':
					result.append("%3D");
					break;
				case ';':
					result.append("%3B");
					break;
				case ',':
					result.append("%2C");
					break;
				default:
					result.append(at);
				}
			}
		} catch (UnsupportedEncodingException e1) {
			// If encoding fails, the error is logged and an empty string is returned.
			error(e1.getMessage(), e1);
		}
		return result.toString();
	}

	public void setDebug(boolean enabled) {
		try {
			// no debug output with release from store
			if(this.fromStore) {
				// A store install keeps debug off whatever the caller asks.
				this.debug = false;
				return;
			}

			this.debug = enabled;

			// With debug on, the raw identifiers are written to the log.
			if (deviceId != null) {
				debug("deviceId: " + deviceId);
			}
			if (androidId != null) {
				debug("androidId: " + androidId);
			}
			if (googleAdvertisingId != null) {
				debug("googleadvertisingID: " + googleAdvertisingId);
			}
		}
		finally {
			// Runs even after the early return, so the static PersistentCookieStore flag always
			// matches this instance's final debug state.
			if(cookieStore != null) {
				PersistentCookieStore.setDebug(this.debug);
			}
		}
	}

	public void setOfflineMode(boolean mode) {
		this.offlineMode = mode;
	}

	public void setTimeout(int timeout) {
		// Takes seconds and stores milliseconds, e.g. 5 becomes 5000.
		this.timeout = timeout * 1000;
	}

	public void setTracking(boolean tracking) {
		this.tracking = tracking;
	}

	/**
	 * Holds the streams lock for the whole pass and calls each stream in turn on an array copy of
	 * the map's values.
	 */
	public final void updateStreams(long now) {
		synchronized (this.streams) {
			for (Stream s : this.streams.values().toArray(new Stream[0])) {
				s.update(now);
			}
		}
	}

	public final void syncStreams(long now) {
		synchronized (this.streams) {
			for (Stream s : this.streams.values().toArray(new Stream[0])) {
				s.sync(now);
			}
		}
	}

	/**
	 * A stream with the same uid replaces the old one, which is stopped first; the new one always
	 * becomes currentStream.
	 */
	public final void registerStream(Stream s) {
		synchronized (this.streams) {
			Stream existing = this.streams.get(s.getUid());
			currentStream = s;
			if (existing != null) {
				existing.stop();
			}

			this.streams.put(s.getUid(), s);
		}
	}

	/**
	 * Sends a request to the remote server in the calling thread.
	 * 
	 * @return true, if the response code was 200
	 */
	public final boolean sendRequest(String requestUrl) throws Exception {

		// URLs are built without a scheme, so every request is HTTPS.
		requestUrl  = "https://" + requestUrl;

		URL requestURL = new URL(requestUrl);

		// The "c" parameter comes from shared preferences "i00" when cached there; otherwise the
		// cookie store's current value is cached and appended once it is non-empty. requestURL
		// keeps the URL without "&c", and cookie handling uses that one.
		if(this.cookieStore != null) {
			cookieStore.addSpringCookiesToDefaultCookieStore(requestURL.toURI());
			SharedPreferences prefs = context.getSharedPreferences("i00", Context.MODE_PRIVATE);
			String c_Param = prefs.getString("c-param", null);

			if(c_Param == null) {
				c_Param = cookieStore.getCurrentCookieValue(requestURL.toURI());
				if(c_Param != null && !c_Param.isEmpty()) {
					SharedPreferences.Editor e = prefs.edit();
					e.putString("c-param", c_Param);
					e.apply();
					requestUrl += "&c=" + c_Param;
				}
			}
			else {
				requestUrl += "&c=" + c_Param;
			}
		}

		// Located only to shorten the debug output below.
		int pstIndex = requestUrl.indexOf("pst");
		URL url = new URL(requestUrl);
		HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();

		setHeaders(conn);
		conn.setRequestMethod("GET");

		int responseCode = 0;

		try {
			// Only the status code is read; the connection is closed before cookies are copied
			// back.
			conn.connect();
			responseCode = conn.getResponseCode();
			conn.disconnect();

			// save cookie from server
			if(this.cookieStore != null) {
				// Copies the cookies the server set from the default cookie store into the
				// persistent store.
				cookieStore.addDefaultCookiesToSpringCookieStore(requestURL.toURI());
			}

			// Publishes only when an observer is registered and debug is on.
			if (debuggerNotifier.countObservers() > 0 && this.debug) {
				Map<String,String> meta = new HashMap<String,String>();
				meta.put("Request", requestUrl);
				meta.put("Statuscode", "" + responseCode);
				debuggerNotifier.publish(meta);
			}
			debug("sendRequest: " + requestUrl);

			if (-1 != pstIndex) {
				debug("sendRequest: " + requestUrl.substring(requestUrl.indexOf("pst")));
			}

			debug("sendRequest: Status: " + responseCode);
		}
		catch (Exception ex) {

			if (debuggerNotifier.countObservers() > 0 && this.debug) {
				Map<String,String> meta = new HashMap<String,String>();
				meta.put("Request", requestUrl);
				meta.put("Statuscode", "" + responseCode);
				debuggerNotifier.publish(meta);
			}

			error("Cannot send request: " + requestUrl, ex);

			if (-1 != pstIndex) {
				debug("sendRequest: " + requestUrl.substring(requestUrl.indexOf("pst")));
			}
			try {
				if (conn.getErrorStream() != null) {
					conn.getErrorStream().close();
				}
			}
			catch (Exception ex2) {
				// DO NOTHING
			}
			// Any failure to connect or read the status returns false, so doSend keeps the
			// request.
			return false;
		}
		// Only 200 counts as success; any other code, such as 204, keeps a buffered request in
		// place.
		return responseCode == 200 ? true : false;
	}

	/**
	 * Sends a request in the background using the executor.
	 */
	public final void sendRequestAsync(String requestUrl) throws Exception {
		// The single-thread executor runs these requests one at a time, in series with doSend.
		executor.execute(() -> sendRequestSafe(requestUrl));
	}

	/**
	 * Logs any exception and discards the result, so an online request is never retried.
	 */
	public final void sendRequestSafe(String requestUrl) {
		try {
			sendRequest(requestUrl);
		} catch(Exception e1) {
			error(e1.getMessage(), e1);
		}
	}

	public void setDebuggerObserver(Observer observer) {
		// Replaces all current observers with this one.
		this.debuggerNotifier.deleteObservers();
		this.debuggerNotifier.addObserver(observer);
	}

	public void removeDebuggerObserver(Observer observer) {
		this.debuggerNotifier.deleteObserver(observer);
	}

	public void removeDebuggerObservers() {
		this.debuggerNotifier.deleteObservers();
	}

	public final void setMarket(String market) {
		// Only UK, FI and NO are accepted, and UK and FI map to the same domain.
		Map<String,String> markets = new HashMap<String,String>();
		markets.put("UK", "2cnt.net");
		markets.put("FI", "2cnt.net");
		markets.put("NO", "tns-cs.net");

		// The market is validated before any field changes, so a rejected call leaves market and
		// DOMAIN as they were.
		if(markets.containsKey(market) == false)
			throw new RuntimeException("Unknown Market provided. Please choose from list [FI, NO, UK] of markets supported");

		this.market = market;
		DOMAIN = markets.get(market);
	}

	/**
	 * Sends up to offlineSendCount buffered requests in the order peek returns them. Each one is
	 * popped only after a 200, and the first failure ends the pass so the rest wait for the next
	 * run.
	 */
	public final void doSend() {
		debug("doSend with buffer size: " + ringBuffer.size());
		for(int i = 0; i < offlineSendCount; i++) {
			BufferObject<?> bufferedRequestObject;
			try {
				// When the buffer is empty, peek throws NoSuchElementException and the pass ends.
				bufferedRequestObject = (BufferObject<?>) ringBuffer.peek();
			} catch (NoSuchElementException e){
				break;
			}

			try {
				if(bufferedRequestObject.getObject() instanceof BufferedStreamRequest) {
					BufferedStreamRequest request = (BufferedStreamRequest) bufferedRequestObject.getObject();
					debug("processing request from buffer. Uid: " + request.getUid() + ", ringBuffer: " + ringBuffer.hashCode());
					// A request is removed only after a successful send, so it stays buffered
					// until the server answers with 200.
					if(sendRequest(request.getRequest())) {
						Object o = ringBuffer.pop(bufferedRequestObject);
						debug("removing request from buffer. Uid: " + request.getUid() + ", buffer size: " + ringBuffer.size() + ", dropped: " + (o != null) + ", ringBuffer: " + ringBuffer.hashCode());
					}
					else {
						break;
					}
				}
				else {
					// Entries that are not BufferedStreamRequest are popped and dropped.
					ringBuffer.pop(bufferedRequestObject);
				}
			}
			catch (Exception e) {
				// An exception thrown outside the connect step is logged, and the next iteration
				// peeks the same request again.
				error("error sending request", e);
			}
		}
	}

	public Stream trackStream(StreamAdapter wrapperObject, Map<String, Object> atts, String adblockUid) {
		if (wrapperObject == null || atts == null) {
			throw new NullPointerException("the stream and atts parameter may not be null");
		}

		// The uid comes from "stream", or from "name" when "stream" is missing; a null or blank
		// uid is rejected.
		String uid =  (String)atts.get("stream");
		if (uid == null)
			uid = (String)atts.get("name");

		if (uid == null) {
			throw new IllegalArgumentException("missing mandatory 'stream' property in atts");
		}

		if (uid.trim().isEmpty()) {
			throw new IllegalArgumentException("mandatory 'stream' property in atts is empty");
		}
		
		// Registering stops and replaces any stream with the same uid and makes this one
		// currentStream.
		Stream s = new Stream(this, uid, wrapperObject, atts, adblockUid);
		registerStream(s);
		return s;
	}
}
