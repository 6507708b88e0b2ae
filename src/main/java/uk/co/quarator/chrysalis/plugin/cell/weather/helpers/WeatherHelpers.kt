/*
 * Gives the weather cell its tap behaviour, its icon images and its spoken click label. A listener
 * from createWeatherLayoutClickListener first runs an optional tracking callback. It then asks the
 * package manager for the weather app's launch intent. If that intent resolves to an activity, a
 * dialog offers to open the app; otherwise it offers the app's store page, with the store chosen
 * by device model and manufacturer. Separately, mapIcon turns content-layer icon types into this
 * module's WeatherIcon enum, and mapToResource turns that enum into a drawable, so callers chain
 * the two.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.helpers

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.annotation.DrawableRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import timber.log.Timber

import uk.co.quarator.chrysalis.content.weather.WeatherIcon.*
import uk.co.quarator.chrysalis.plugin.cell.weather.R
import uk.co.quarator.chrysalis.plugin.cell.weather.basemodel.WeatherIcon

internal object WeatherHelpers {

    /**
     * Tracking runs before any lookup, so it fires on every tap, installed app or not. The branch
     * is fixed when the dialog is built, so a dialog left open still offers the choice made at
     * that moment.
     */
    private fun showOpenWeatherAppDialog(trackDelegate: (() -> Unit)?, context: Context, view: View) {
        trackDelegate?.invoke()
        val packageManager = context.packageManager
        val weatherAppLaunchIntent = getWeatherAppLaunchIntent(packageManager!!)

        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(context)

        // A null launch intent makes canResolveLaunchIntent false, so an app that is not installed
        // leads to the store branch.
        if (canResolveLaunchIntent(packageManager, weatherAppLaunchIntent)) {
            materialAlertDialogBuilder.setTitle(R.string.open_in_app)
            materialAlertDialogBuilder.setPositiveButton(android.R.string.yes) { dialog, which ->
                startWeatherApp(weatherAppLaunchIntent, context, dialog, which)
            }
            materialAlertDialogBuilder.setNegativeButton(android.R.string.no) { dialog, which ->
                cancelOpenAppDialog(dialog, which)
            }
        } else {
            materialAlertDialogBuilder.setTitle(R.string.go_to_App_Store)
            materialAlertDialogBuilder.setPositiveButton(android.R.string.yes) { dialog, which ->
                openAppStore(context, dialog, which)
            }
            materialAlertDialogBuilder.setNegativeButton(android.R.string.no) { dialog, which ->
                cancelAppStoreDialog(dialog, which)
            }
        }

        // Button handlers run only after a tap, and either button closes the dialog on its own,
        // which is why the two cancel handlers can stay empty.
        materialAlertDialogBuilder.show()
    }

    /**
     * A null intent is logged as an error instead of being passed to startActivity.
     */
    private fun startWeatherApp(weatherAppLaunchIntent: Intent?, context: Context, dialog: DialogInterface?, which: Int) {
        if (weatherAppLaunchIntent != null) {
            context.startActivity(weatherAppLaunchIntent)
        } else {
            Timber.e("Error creating weather app launch intent. Package does not contain such an activity, or the packageName is not recognized.")
        }
    }

    // Nothing to do; the dialog is dismissed by the button itself.
    private fun cancelOpenAppDialog(dialog: DialogInterface?, which: Int) {
    }

    /**
     * The store intent is built again at tap time, so the device check in createAppStoreIntent
     * runs on each tap rather than once.
     */
    private fun openAppStore(context: Context, dialog: DialogInterface?, which: Int) {
        context.startActivity(createAppStoreIntent())
    }

    // Nothing to do; the dialog is dismissed by the button itself.
    private fun cancelAppStoreDialog(dialog: DialogInterface?, which: Int) {
    }

    /**
     * Returns a lambda rather than acting at once. The context and tracker are captured when the
     * listener is made, and each later click builds and shows a new dialog.
     */
    internal fun createWeatherLayoutClickListener(context: Context, trackDelegate: (() -> Unit)?): (View) -> Unit = { view: View ->
        showOpenWeatherAppDialog(trackDelegate, context, view)
    }

    /**
     * Both conditions must hold. For example, MODEL "KF12" with MANUFACTURER "Amazon" takes the
     * first branch, while "KF12" from any other manufacturer, or any model not starting with "KF",
     * takes the second. Setting the package limits each VIEW intent to that one store app, instead
     * of letting any handler of the URL open it.
     */
    private fun createAppStoreIntent(): Intent {
        val weatherAppPackageName = "bbc.mobile.weather"
        val model: String = Build.MODEL

        return if (model.startsWith("KF") && Build.MANUFACTURER == "Amazon") {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=$weatherAppPackageName")
                `package` = "com.amazon.venezia"
            }
        } else {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("http://play.google.com/store/apps/details?id=$weatherAppPackageName")
                `package` = "com.android.vending"
            }
        }
    }

    /**
     * getLaunchIntentForPackage returns null when the package has no launchable activity visible
     * to this app, and that null drives the store branch above.
     */
    private fun getWeatherAppLaunchIntent(packageManager: PackageManager): Intent? {
        val weatherAppPackageName = "bbc.mobile.weather"
        return packageManager.getLaunchIntentForPackage(weatherAppPackageName)
    }

    /**
     * The safe call turns a null intent into null, which compares equal to null, so a missing
     * intent counts as unresolvable without any exception.
     */
    private fun canResolveLaunchIntent(
        packageManager: PackageManager,
        weatherAppLaunchIntent: Intent?
    ) = weatherAppLaunchIntent?.resolveActivity(packageManager) != null

    /**
     * The parameter is fully qualified because the unqualified WeatherIcon here names this
     * module's enum, while the star import brings in the content type's subtypes. A when
     * expression with is-checks and no else compiles only if the content type is sealed, so a new
     * subtype breaks the build until it gets a branch. Names do not always match one-to-one, e.g.
     * PartlyCloud maps to PARTLY_CLOUDY and ThunderStormShower to THUNDERY_SHOWER.
     */
    internal fun mapIcon(icon: uk.co.quarator.chrysalis.content.weather.WeatherIcon): WeatherIcon = when (icon) {
        is ClearSky -> WeatherIcon.CLEAR_SKY
        is Drizzle -> WeatherIcon.DRIZZLE
        is Fog -> WeatherIcon.FOG
        is Hail -> WeatherIcon.HAIL
        is HailShower -> WeatherIcon.HAIL_SHOWER
        is HailShowerNight -> WeatherIcon.HAIL_SHOWER_NIGHT
        is Hazy -> WeatherIcon.HAZY
        is HeavyRain -> WeatherIcon.HEAVY_RAIN
        is HeavyRainShower -> WeatherIcon.HEAVY_RAIN_SHOWER
        is HeavyRainShowerNight -> WeatherIcon.HEAVY_RAIN_SHOWER_NIGHT
        is HeavySnow -> WeatherIcon.HEAVY_SNOW
        is HeavySnowShower -> WeatherIcon.HEAVY_SNOW_SHOWER
        is HeavySnowShowerNight -> WeatherIcon.HEAVY_SNOW_SHOWER_NIGHT
        is LightCloud -> WeatherIcon.LIGHT_CLOUD
        is LightRain -> WeatherIcon.LIGHT_RAIN
        is LightRainShower -> WeatherIcon.LIGHT_RAIN_SHOWER
        is LightRainShowerNight -> WeatherIcon.LIGHT_RAIN_SHOWER_NIGHT
        is LightSnow -> WeatherIcon.LIGHT_SNOW
        is LightSnowShower -> WeatherIcon.LIGHT_SNOW_SHOWER
        is LightSnowShowerNight -> WeatherIcon.LIGHT_SNOW_SHOWER_NIGHT
        is Mist -> WeatherIcon.MIST
        is NotAvailable -> WeatherIcon.NOT_AVAILABLE
        is PartlyCloud -> WeatherIcon.PARTLY_CLOUDY
        is Sandstorm -> WeatherIcon.SANDSTORM
        is Sleet -> WeatherIcon.SLEET
        is SleetShower -> WeatherIcon.SLEET_SHOWER
        is SleetShowerNight -> WeatherIcon.SLEET_SHOWER_NIGHT
        is Sunny -> WeatherIcon.SUNNY
        is SunnyIntervals -> WeatherIcon.SUNNY_INTERVALS
        is ThickCloud -> WeatherIcon.THICK_CLOUD
        is ThunderStorm -> WeatherIcon.THUNDERSTORM
        is ThunderStormShower -> WeatherIcon.THUNDERY_SHOWER
        is ThunderStormShowerNight -> WeatherIcon.THUNDERY_SHOWER_NIGHT
        is TropicalStorm -> WeatherIcon.TROPICAL_STORM
    }

    /**
     * The when covers every enum entry with no else, so a new entry must be given a drawable here
     * before this compiles.
     */
    @DrawableRes
    internal fun mapToResource(weatherIcon: WeatherIcon): Int {
        return when (weatherIcon) {
            WeatherIcon.NOT_AVAILABLE -> R.drawable.weathertype_99
            WeatherIcon.CLEAR_SKY -> R.drawable.weathertype_0
            WeatherIcon.SUNNY -> R.drawable.weathertype_1
            WeatherIcon.PARTLY_CLOUDY -> R.drawable.weathertype_2
            WeatherIcon.SUNNY_INTERVALS -> R.drawable.weathertype_3
            WeatherIcon.SANDSTORM -> R.drawable.weathertype_4
            WeatherIcon.MIST -> R.drawable.weathertype_5
            WeatherIcon.FOG -> R.drawable.weathertype_6
            WeatherIcon.LIGHT_CLOUD -> R.drawable.weathertype_7
            WeatherIcon.THICK_CLOUD -> R.drawable.weathertype_8
            // In each shower pair the night variant takes the number one below its day variant,
            // e.g. LIGHT_RAIN_SHOWER_NIGHT is 9 and LIGHT_RAIN_SHOWER is 10, so keep pairs aligned
            // when editing.
            WeatherIcon.LIGHT_RAIN_SHOWER -> R.drawable.weathertype_10
            WeatherIcon.LIGHT_RAIN_SHOWER_NIGHT -> R.drawable.weathertype_9
            WeatherIcon.DRIZZLE -> R.drawable.weathertype_11
            WeatherIcon.LIGHT_RAIN -> R.drawable.weathertype_12
            WeatherIcon.HEAVY_RAIN_SHOWER -> R.drawable.weathertype_14
            WeatherIcon.HEAVY_RAIN_SHOWER_NIGHT -> R.drawable.weathertype_13
            WeatherIcon.HEAVY_RAIN -> R.drawable.weathertype_15
            WeatherIcon.SLEET_SHOWER -> R.drawable.weathertype_17
            WeatherIcon.SLEET_SHOWER_NIGHT -> R.drawable.weathertype_16
            WeatherIcon.SLEET -> R.drawable.weathertype_18
            WeatherIcon.HAIL_SHOWER -> R.drawable.weathertype_20
            WeatherIcon.HAIL_SHOWER_NIGHT -> R.drawable.weathertype_19
            WeatherIcon.HAIL -> R.drawable.weathertype_21
            WeatherIcon.LIGHT_SNOW_SHOWER -> R.drawable.weathertype_23
            WeatherIcon.LIGHT_SNOW_SHOWER_NIGHT -> R.drawable.weathertype_22
            WeatherIcon.LIGHT_SNOW -> R.drawable.weathertype_24
            WeatherIcon.HEAVY_SNOW_SHOWER -> R.drawable.weathertype_26
            WeatherIcon.HEAVY_SNOW_SHOWER_NIGHT -> R.drawable.weathertype_25
            WeatherIcon.HEAVY_SNOW -> R.drawable.weathertype_27
            WeatherIcon.THUNDERY_SHOWER -> R.drawable.weathertype_29
            WeatherIcon.THUNDERY_SHOWER_NIGHT -> R.drawable.weathertype_28
            WeatherIcon.THUNDERSTORM -> R.drawable.weathertype_30
            WeatherIcon.TROPICAL_STORM -> R.drawable.weathertype_31
            WeatherIcon.HAZY -> R.drawable.weathertype_32
        }
    }

    /**
     * Installing this delegate replaces any accessibility delegate already set on the view.
     */
    internal fun View.setAccessibilityActionText() {
        ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    // Calling super first keeps the default node details, so the only change is
                    // the relabelled click action.
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // The label is read from resources each time node info is built, so it follows
                    // the current configuration, such as a language change.
                    val addCalendarAction = this@setAccessibilityActionText.resources.getString(R.string.layout_double_tap_action)

                    // Reusing the standard ACTION_CLICK id relabels the existing click action that
                    // accessibility services announce, rather than adding a separate custom
                    // action.
                    info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK.id, addCalendarAction))
                }
            }
        )
    }
}
