/*
 * Drives the weather cell plugin under Robolectric: it binds a fixed night-time forecast, taps the
 * cell and answers the confirmation dialog that follows. tapAndAccept holds the shared sequence:
 * click, idle the main looper, check the dialog title, press the positive button, idle again, then
 * return the intent the application recorded as started. Whether the dialog offers the store or
 * the weather app depends on what the shadow package manager reports as installed, which the
 * second test sets up before binding.
 */
package uk.co.quarator.chrysalis.plugins

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import uk.co.quarator.chrysalis.content.weather.Forecast
import uk.co.quarator.chrysalis.content.weather.Location
import uk.co.quarator.chrysalis.content.weather.Temperature
import uk.co.quarator.chrysalis.content.weather.WeatherIcon
import uk.co.quarator.chrysalis.content.weather.WeatherPromoSummary
import uk.co.quarator.chrysalis.plugin.cell.weather.R
import uk.co.quarator.chrysalis.plugin.cell.weather.WeatherCellPlugin
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.AndroidDimensionResolver

@RunWith(RobolectricTestRunner::class)
class WeatherCellPluginTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The activity is wrapped in a Material Components theme so that the cell and the AppCompat
     * AlertDialog it opens can inflate their themed views.
     */
    private val context = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light)
    private val plugin = WeatherCellPlugin(AndroidDimensionResolver(context.resources))
    private val tracker = Tracker("ati_v2", mapOf("event" to "weather_click"))
    /**
     * The click TrackedEvent carries the tracker that a tap is expected to emit as a TrackEvent.
     */
    private val summary = WeatherPromoSummary(
        period = "Tonight",
        location = Location("Leeds", isCurrentLocation = false),
        forecast = Forecast("Light rain", Temperature(12), Temperature(7), WeatherIcon.LightRain, nighttimeLayout = true),
        trackedEvents = listOf(TrackedEvent("click", listOf(tracker)))
    )

    @Test
    fun `the weather cell shows the forecast, and a tap tracks and offers the store when no weather app is installed`() {
        val events = PublishSubject.create<PluginItemEvent>()
        val received = events.test()
        val cell = plugin.bindCell(plugin.map(summary), events, context)

        assertEquals("Light rain", cell.findViewById<TextView>(R.id.weather_description_text).text.toString())
        assertEquals("Tonight", cell.findViewById<TextView>(R.id.period_text).text.toString())

        // No launcher activity is registered for the weather app, so the dialog asks whether to go
        // to the store.
        val intent = tapAndAccept(cell, context.getString(R.string.go_to_App_Store))

        received.assertValues(PluginItemEvent.TrackEvent(tracker))
        // Accepting starts an ACTION_VIEW intent addressed to the store's package.
        assertEquals("com.android.vending", intent.`package`)
        assertEquals(Intent.ACTION_VIEW, intent.action)
    }

    @Test
    fun `a tap opens the weather app when it is installed`() {
        val weatherApp = ComponentName(WEATHER_APP, "$WEATHER_APP.MainActivity")
        // Registering a launcher activity under the weather app's package makes the package
        // manager report the app as installed, and this happens before the cell is bound.
        shadowOf(application.packageManager).apply {
            addActivityIfNotPresent(weatherApp)
            addIntentFilterForActivity(weatherApp, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val cell = plugin.bindCell(plugin.map(summary), PublishSubject.create(), context)

        val intent = tapAndAccept(cell, context.getString(R.string.open_in_app))

        // The started intent may name the app through its component or only through its package,
        // so either form is accepted.
        assertEquals(WEATHER_APP, intent.component?.packageName ?: intent.`package`)
    }

    /** Taps the cell, checks the dialog's question, accepts it and returns the activity it started. */
    private fun tapAndAccept(cell: View, question: String): Intent {
        cell.findViewById<View>(R.id.weather_container).performClick()
        // The click posts the dialog to the main looper; idling the looper lets the dialog show
        // before getLatestDialog reads it.
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's title holds the question, and it is compared with the string resource the
        // caller passes in.
        assertEquals(question, dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The activity starts from a callback posted by the button press, so the looper is idled
        // again before the started intent is read.
        ShadowLooper.idleMainLooper()
        // Started activities are recorded on the application's shadow, and this returns the next
        // unread one.
        return shadowOf(application).nextStartedActivity
    }

    private companion object {
        const val WEATHER_APP = "bbc.mobile.weather"
    }
}
