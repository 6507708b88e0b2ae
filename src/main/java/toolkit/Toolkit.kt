/*
 * Implements the auth toolkit's service interfaces with Android and library code, and the classes
 * share no state. Errors become a JSON body posted through BBCHttpClient, and time comes from the
 * system clock. Two Handler-based workers move work onto a looper: one is fixed to the main
 * looper, and the other is retargeted by updateCurrentThread.
 */
package toolkit

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import uk.co.quarator.authtoolkit.BuildConfigProvider
import uk.co.quarator.authtoolkit.Clock
import uk.co.quarator.authtoolkit.ConfigRepo
import uk.co.quarator.authtoolkit.CurrentThreadWorker
import uk.co.quarator.authtoolkit.MainThreadHandler
import uk.co.quarator.authtoolkit.Reporter
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder

/**
 * Sends the toolkit's error reports to the monitoring endpoint of the current config.
 */
class ConfigFetcher(
    private val applicationContext: Context,
    private val bbcHttpClient: BBCHttpClient,
    private val configRepo: ConfigRepo,
) : Reporter {
    /**
     * Produces the same body as a null message, because the two-argument form turns null into an
     * empty message.
     */
    override fun reportError(errorCode: Int) = reportError(errorCode, "")

    override fun reportError(errorCode: Int, message: String?) {
        // Example: reportError(42, null) sends "code":42, "message":"" and the package name under
        // "app".
        val body = Gson().toJson(mapOf("code" to errorCode, "message" to (message ?: ""), "app" to applicationContext.packageName))
        // The endpoint is read from lastKnownConfig on every call. Both callbacks are empty, so
        // the request's result is never looked at.
        bbcHttpClient.sendRequest(
            BBCHttpRequestBuilder.to(configRepo.lastKnownConfig.monitoringEndpoint)
                .withMethod("POST").withHeader("Content-Type", "application/json").withPostBody(body).build(),
            { }, { },
        )
    }
}

/**
 * The time tokens are checked against; a token is valid until its expiry time.
 */
class TokenValidityChecker : Clock {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * The comparison is strict: with the clock at 1000, an expiry of 1000 is already invalid and
     * 1001 is valid.
     */
    fun isValid(expiryTimeMillis: Long): Boolean = expiryTimeMillis > currentTimeMillis()
}

/**
 * Posts back to the looper of the thread that last called updateCurrentThread (the main looper
 * for a thread without one).
 */
class UserSessionListener : CurrentThreadWorker {
    private var handler = Handler(Looper.getMainLooper())

    override fun updateCurrentThread() {
        // myLooper() is null on a thread without a looper, which is when the main looper is used
        // instead.
        handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    }

    override fun post(runnable: Runnable) {
        handler.post(runnable)
    }
}

/**
 * Runs actions on the main thread.
 */
class EventSink : MainThreadHandler {
    private val handler = Handler(Looper.getMainLooper())

    override fun run(action: () -> Unit) {
        // post always queues, so an action sent from the main thread still runs later rather than
        // inline.
        handler.post(action)
    }
}

/**
 * How often a config fetch is tried, and the version config is stored under: a stored config of
 * another version is refreshed before the toolkit starts.
 */
class RetryPolicy(val maxAttempts: Int = 3) : BuildConfigProvider {
    override val versionName: String = "25.3.0"
}
