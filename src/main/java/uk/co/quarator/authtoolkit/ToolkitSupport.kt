/*
 * Support types for the auth toolkit: abstractions for time, threads and build info, token checks,
 * the authenticated client contract, small adapters over the auth manager and event consumer, and
 * an app presence detector. AccessTokenValidator measures a refresh timestamp and an expiry time
 * against the system clock. UserPresenceDetector counts started activities, so its listeners hear
 * only the first start and the last stop. Those are the same foreground and background calls that
 * AuthTokenFreshnessManager takes.
 */
package uk.co.quarator.authtoolkit

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import uk.co.quarator.authtoolkit.enums.UserType
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientResult
import uk.co.quarator.httpclient.BBCHttpTask
import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.iDAuth.AuthManager
import uk.co.quarator.iDAuth.SignOutRunnableExecutor
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken

interface Clock {
    fun currentTimeMillis(): Long
}

/**
 * Posts work back to the thread that last called updateCurrentThread.
 */
interface CurrentThreadWorker {
    fun updateCurrentThread()
    fun post(runnable: Runnable)
}

interface MainThreadHandler {
    fun run(action: () -> Unit)
}

interface BuildConfigProvider {
    val versionName: String
}

/**
 * Checks the active user's access token.
 */
interface TokenValidator {
    /** True while the token was refreshed recently enough that no refresh is due. */
    fun isAccessTokenFresh(): Boolean

    /** True when there is a token that has not expired. */
    fun validate(): Boolean
}

object AccessTokenValidator {
    /** Tokens refreshed within this long count as fresh. */
    private const val FRESHNESS_MILLIS = 60 * 60 * 1000L

    /**
     * Null (never refreshed) is never fresh. Example: a timestamp 30 minutes old is 1800000 ms,
     * under the 3600000 ms window, so it is fresh; at 61 minutes it is stale.
     */
    fun isAccessTokenFresh(refreshTimestamp: Long?): Boolean =
        refreshTimestamp != null && System.currentTimeMillis() - refreshTimestamp < FRESHNESS_MILLIS

    /**
     * Compares the expiry time, in epoch milliseconds, with now; a token at exactly its expiry
     * counts as expired.
     */
    fun validateAccessToken(accessToken: AccessToken?): Boolean =
        accessToken != null && accessToken.expiryTime > System.currentTimeMillis()
}

enum class ResponseParserError { refreshFailed, unhandledRemoteError }

/**
 * A client that adds the signed-in user's authorisation to each request. The forms with
 * requestWhenFlagpoleRed send that request instead while the ID service is unavailable.
 */
interface AuthenticatedClient : BBCHttpClient {
    /**
     * Blocking form: the result is returned rather than passed to a callback.
     */
    fun <RESPONSE_TYPE> makeRequest(
        request: BBCHttpRequest<RESPONSE_TYPE>,
        requestWhenFlagpoleRed: () -> BBCHttpRequest<RESPONSE_TYPE>,
    ): BBCHttpClientResult<RESPONSE_TYPE>

    /**
     * Callback form; the returned task may be null, so callers cannot count on having one to
     * cancel.
     */
    fun <RESPONSE_TYPE> sendRequest(
        request: BBCHttpRequest<RESPONSE_TYPE>,
        requestWhenFlagpoleRed: () -> BBCHttpRequest<RESPONSE_TYPE>,
        success: BBCHttpClient.SuccessCallback<RESPONSE_TYPE>,
        error: BBCHttpClient.ErrorCallback,
    ): BBCHttpTask?
}

interface AuthToolkitVersionStatSender {
    fun sendVersionStat()
}

class EchoAuthToolkitVersionStatSender(private val eventConsumerProvider: EventConsumerProvider) : AuthToolkitVersionStatSender {
    override fun sendVersionStat() {
        // Nothing is sent while the provider has no event consumer.
        eventConsumerProvider.eventConsumer?.backgroundEvent("library", "auth_toolkit_android-25.3.0")
    }
}

/**
 * The signed-in user's type; null when nobody is signed in.
 */
class DefaultUserTypeProvider(private val authManager: AuthManager) : UserTypeProvider {
    /**
     * Read from the auth manager on every access, with nothing cached, so it follows sign-in and
     * sign-out.
     */
    override val userType: UserType?
        get() = authManager.signedInUser?.userType
}

internal class AuthToolkitDeveloper(private val toolkit: AuthToolkit) : AuthToolkitDeveloperAPI {
    /**
     * Does nothing unless the internal auth manager is the Android implementation.
     */
    override fun testAutoSignIn() {
        (toolkit.internalAuthManager as? uk.co.quarator.iDAuth.AndroidAuthManager)?.testAutoSignIn()
    }

    override fun resetProvider() {
        toolkit.resetProvider()
    }
}

/**
 * Runs sign-out work one task at a time on its own thread.
 */
class AsyncSignOutRunnableExecutor : SignOutRunnableExecutor {
    /**
     * A single thread runs tasks in submission order, so one sign-out task finishes before the
     * next starts.
     */
    private val executor = Executors.newSingleThreadExecutor()

    override fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }
}

/**
 * Tells listeners when the app comes to the foreground (its first activity starts) and goes to the
 * background (its last activity stops).
 */
class UserPresenceDetector(context: Context) {
    /**
     * Lifecycle callbacks arrive on the main thread, so listeners run there.
     */
    private val foregroundListeners = mutableListOf<() -> Unit>()
    private val backgroundListeners = mutableListOf<() -> Unit>()
    /**
     * Counts activities between onStart and onStop. During a screen change it can briefly reach
     * two, because the next activity starts before the previous one stops, so moving between
     * screens never reads as background then foreground.
     */
    private var startedActivities = 0

    /**
     * Registers on the application context, so the callbacks cover every activity of the app and
     * do not hold on to the context passed in.
     */
    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // Post-increment: listeners fire only on the move from 0 to 1.
                if (startedActivities++ == 0) foregroundListeners.forEach { it() }
            }

            override fun onActivityStopped(activity: Activity) {
                // Pre-decrement: listeners fire only on the move from 1 to 0.
                if (--startedActivities == 0) backgroundListeners.forEach { it() }
            }

            // The other lifecycle stages play no part in presence.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun addForegroundListener(listener: () -> Unit) {
        foregroundListeners.add(listener)
    }

    fun addBackgroundListener(listener: () -> Unit) {
        backgroundListeners.add(listener)
    }
}

/**
 * Created on first use, bound to the main thread's looper.
 */
internal val mainHandler by lazy { Handler(Looper.getMainLooper()) }
