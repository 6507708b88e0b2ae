/*
 * Defines a closed set of weather icon kinds as singleton objects under one sealed parent, each
 * Parcelable so a value can be put in a Bundle or Intent. Because the set is sealed, a when over
 * WeatherIcon can be exhaustive without an else branch, and adding an object makes every such when
 * fail to compile until it handles the new case.
 */
package uk.co.quarator.chrysalis.content.weather

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The parent is annotated as well so that a property declared as WeatherIcon can be parcelled,
 * while each object carries its own annotation as a concrete subtype.
 */
@Parcelize
sealed class WeatherIcon: Parcelable {

    /**
     * NotAvailable is an ordinary member of the set, so a when over the type must handle it like
     * any other case.
     */
    @Parcelize
    object NotAvailable : WeatherIcon(), Parcelable

    @Parcelize
    object Sunny : WeatherIcon(), Parcelable

    @Parcelize
    object ClearSky : WeatherIcon(), Parcelable

    @Parcelize
    object PartlyCloud : WeatherIcon(), Parcelable

    @Parcelize
    object LightCloud : WeatherIcon(), Parcelable

    @Parcelize
    object ThickCloud : WeatherIcon(), Parcelable

    @Parcelize
    object LightRain : WeatherIcon(), Parcelable

    @Parcelize
    object HeavyRain : WeatherIcon(), Parcelable

    /**
     * Each shower kind comes as a day and a night pair, while steady rain, drizzle, snow, sleet,
     * hail and cloud have one form only.
     */
    @Parcelize
    object LightRainShower : WeatherIcon(), Parcelable

    @Parcelize
    object LightRainShowerNight : WeatherIcon(), Parcelable

    @Parcelize
    object HeavyRainShower : WeatherIcon(), Parcelable

    @Parcelize
    object HeavyRainShowerNight : WeatherIcon(), Parcelable

    @Parcelize
    object Drizzle : WeatherIcon(), Parcelable

    @Parcelize
    object LightSnow : WeatherIcon(), Parcelable

    @Parcelize
    object HeavySnow : WeatherIcon(), Parcelable

    @Parcelize
    object LightSnowShower : WeatherIcon(), Parcelable

    @Parcelize
    object LightSnowShowerNight : WeatherIcon(), Parcelable

    @Parcelize
    object HeavySnowShower : WeatherIcon(), Parcelable

    @Parcelize
    object HeavySnowShowerNight : WeatherIcon(), Parcelable

    @Parcelize
    object Sleet : WeatherIcon(), Parcelable

    @Parcelize
    object SleetShower : WeatherIcon(), Parcelable

    @Parcelize
    object SleetShowerNight : WeatherIcon(), Parcelable

    @Parcelize
    object Hail : WeatherIcon(), Parcelable

    @Parcelize
    object HailShower : WeatherIcon(), Parcelable

    @Parcelize
    object HailShowerNight : WeatherIcon(), Parcelable

    @Parcelize
    object ThunderStorm : WeatherIcon(), Parcelable

    @Parcelize
    object ThunderStormShower : WeatherIcon(), Parcelable

    @Parcelize
    object ThunderStormShowerNight : WeatherIcon(), Parcelable

    @Parcelize
    object TropicalStorm : WeatherIcon(), Parcelable

    @Parcelize
    object SunnyIntervals : WeatherIcon(), Parcelable

    @Parcelize
    object Mist : WeatherIcon(), Parcelable

    @Parcelize
    object Hazy : WeatherIcon(), Parcelable

    @Parcelize
    object Fog : WeatherIcon(), Parcelable

    @Parcelize
    object Sandstorm : WeatherIcon(), Parcelable

}
