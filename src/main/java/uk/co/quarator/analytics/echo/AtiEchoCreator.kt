/*
 * Builds an Echo analytics client for a given user from settings fixed at construction. The
 * constructor folds the destination, reporting switches and app id into one parameter map. Each
 * create call hands that map to a new client, sets the default producer and registers a lifecycle
 * observer for background and foreground changes.
 */
package uk.co.quarator.analytics.echo

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import uk.co.quarator.echo.BBCUser
import uk.co.quarator.echo.EchoClient
import uk.co.quarator.echo.enumerations.ApplicationType
import uk.co.quarator.echo.enumerations.Destination
import uk.co.quarator.echo.enumerations.Producer
import uk.co.quarator.echo.interfaces.Echo

class AtiEchoCreator(
    private val application: Application,
    private val context: Context,
    private val appName: String,
    destination: Destination,
    private val defaultProducer: Producer?,
    ukomEnabled: Boolean,
    appsflyerEnabled: Boolean,
    appsflyerAppId: String,
    isInternal: Boolean
) : EchoCreator {
    companion object;

    /**
     * Built once per creator; the internal flag only chooses which custom-event endpoint is used.
     */
    private val defaultParams = mapOf(
        "ati.enabled" to "true",
        "comscore.enabled" to "true",
        "barb.enabled" to "false",
        "destination" to destination.toString(),
        "auto-start" to "false",
        "bag.enabled" to "true",
        "bag.url" to "https://bag.api.analytics.example/activity",
        "ukom.enabled" to ukomEnabled.toString(),
        "appsflyer.enabled" to appsflyerEnabled.toString(),
        "appsflyer.app_id" to appsflyerAppId,
        "bag.avReportingEnabled" to "true",
        "bag.customEventUrl" to if (isInternal) "https://bag.int.api.analytics.example/event" else "https://bag.api.analytics.example/event"
    )

    override fun create(bbcUser: BBCUser): Echo {
        // Each client gets its own mutable copy of the defaults, so the shared map is never passed
        // on directly.
        return EchoClient(
            appName,
            ApplicationType.MOBILE_APP,
            "news.appstart.page",
            context,
            HashMap(defaultParams),
            bbcUser,
            application
        ).apply {
            setProducer(defaultProducer)
            // Every create call adds another observer to the process lifecycle, so each returned
            // client stays observed.
            ProcessLifecycleOwner.get()
                .lifecycle
                .addObserver(BackgroundForegroundObserver(this))
        }
    }
}
