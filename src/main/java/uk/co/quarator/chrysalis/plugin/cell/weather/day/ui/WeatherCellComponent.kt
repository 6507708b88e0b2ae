/*
 * Renders one weather cell. The view inflates its layout into itself, styles the text views from
 * themed attributes once at construction, and then hands each model to a presenter. The presenter
 * is built around the nested binder, which writes text, icons, visibility and accessibility text
 * into the layout. Kotlin runs property initializers and init blocks in declaration order, so
 * binding must be created before presenter and before the init block reads it. degreesSymbol is
 * resolved once in init, so it is ready before any render call.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.day.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import uk.co.quarator.chrysalis.plugin.cell.weather.R
import uk.co.quarator.chrysalis.plugin.cell.weather.databinding.WeatherLayoutBinding
import uk.co.quarator.chrysalis.plugin.cell.weather.day.model.WeatherCellPresenter
import uk.co.quarator.chrysalis.plugin.cell.weather.day.model.WeatherCellView
import uk.co.quarator.chrysalis.plugin.cell.weather.day.model.WeatherCellViewModel
import uk.co.quarator.chrysalis.plugin.cell.weather.helpers.WeatherHelpers
import uk.co.quarator.rubik.common.hide
import uk.co.quarator.rubik.common.show
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.plugin.util.setTextIfNot

class WeatherCellComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.weatherComponentTheme
) : ConstraintLayout(context, attrs, defStyleAttr), Component<WeatherCellViewModel> {

    /**
     * The third argument attaches the inflated views to this ConstraintLayout at once. Every other
     * member reaches the child views through this binding.
     */
    private val binding = WeatherLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The presenter never touches views directly. It talks only to the WeatherCellView interface,
     * which the binder below implements over the same binding.
     */
    private val presenter: WeatherCellPresenter =
        WeatherCellPresenter(WeatherCellViewBinder(binding))
    /**
     * This holds the localized degree symbol. It is a non-null val assigned only in init, and
     * every render call passes it to the presenter.
     */
    private val degreesSymbol: String

    /**
     * This class maps each WeatherCellView call onto the layout. Its init sets the root's
     * accessibility action text through the WeatherHelpers extension and marks the root as an
     * accessibility heading.
     */
    class WeatherCellViewBinder(private val binding: WeatherLayoutBinding) : WeatherCellView {

        init {
            with(WeatherHelpers) { binding.root.setAccessibilityActionText() }
            ViewCompat.setAccessibilityHeading(binding.root, true)
        }

        /**
         * The location is wrapped in a formatted string resource before display, so the caller
         * passes only the bare location name.
         */
        override fun setLocationText(locationText: String) {
            val text =
                binding.root.resources.getString(
                    R.string.weather_in_location_text,
                    locationText
                )
            binding.locationText.setTextIfNot(text)
        }

        override fun setWeatherIconResource(@DrawableRes drawableResId: Int) {
            binding.weatherIcon.setImageResource(drawableResId)
        }

        /**
         * This method and setHighTemp switch the same two views in opposite directions. Only one
         * of the static low text or the high temperature is visible, and the last call wins.
         */
        override fun showLowStaticText() {
            binding.temperatureLowStaticText.show()
            binding.temperatureHigh.hide()
        }

        override fun setHighTemp(highTemp: String) {
            binding.temperatureLowStaticText.hide()
            binding.temperatureHigh.show()
            binding.temperatureHigh.setTextIfNot(highTemp)
            // The content description wraps the same highTemp string in a formatted resource, so
            // screen readers get a phrase rather than the bare value.
            binding.temperatureHigh.contentDescription =
                binding.root.resources.getString(R.string.high_of_celcius, highTemp)
        }

        override fun setLowTemp(lowTemp: String) {
            binding.temperatureLow.setTextIfNot(lowTemp)
            binding.temperatureLow.contentDescription =
                binding.root.resources.getString(R.string.low_of_celcius, lowTemp)
        }

        override fun setWeatherDescription(weatherDescription: String) {
            binding.weatherDescriptionText.setTextIfNot(weatherDescription)
        }

        override fun setPeriodText(periodText: String) {
            binding.periodText.setTextIfNot(periodText)
        }

        /**
         * Each call replaces the root's click listener. trackDelegate may be null and is passed to
         * the helper unchanged.
         */
        override fun setOnClickListener(trackDelegate: (() -> Unit)?) {
            binding.root.setOnClickListener(
                WeatherHelpers.createWeatherLayoutClickListener(binding.root.context, trackDelegate)
            )
        }
    }

    init {
        degreesSymbol = context.resources.getString(R.string.degrees_symbol)

        // Attribute values are looked up first in attrs, then in the theme's defStyleAttr style,
        // and finally in DefaultWeatherComponentTheme. Each setTextAppearance call reads one
        // styleable index and falls back to its own default style resource.
        context.theme
            .obtainStyledAttributes(
                attrs,
                R.styleable.WeatherComponent,
                defStyleAttr,
                R.style.DefaultWeatherComponentTheme
            )
            .also { typedArray ->
                val res = resources
                binding.temperatureHigh.setTextAppearance(
                    typedArray,
                    R.styleable.WeatherComponent_temperatureHighTextAppearance,
                    R.style.DefaultWeatherTemperatureHighTextAppearance
                )

                binding.temperatureLow.setTextAppearance(
                    typedArray,
                    R.styleable.WeatherComponent_temperatureLowTextAppearance,
                    R.style.DefaultWeatherTemperatureLowTextAppearance
                )

                binding.weatherDescriptionText.setTextAppearance(
                    typedArray,
                    R.styleable.WeatherComponent_weatherDescriptionTextAppearance,
                    R.style.DefaultWeatherDescriptionTextAppearance
                )

                binding.periodText.setTextAppearance(
                    typedArray,
                    R.styleable.WeatherComponent_periodTextAppearance,
                    R.style.DefaultWeatherPeriodTextAppearance
                )

                binding.locationText.setTextAppearance(
                    typedArray,
                    R.styleable.WeatherComponent_locationTextAppearance,
                    R.style.DefaultWeatherLocationTextAppearance
                )

                binding.temperatureLowStaticText.setTextAppearance(
                    typedArray,
                    R.styleable.WeatherComponent_temperatureLowStaticTextAppearance,
                    R.style.DefaultWeatherTemperatureStaticLowTextAppearance
                )

                // Set weatherContainer background color for tablet layout.
                val isTablet = res.getBoolean(R.bool.is_weather_slice_tablet_layout)
                // Only the tablet layout sets a container background. It uses
                // weatherContainerColor, or Color.BLACK when the attribute is not set. Other
                // layouts keep whatever background the layout file defines.
                if (isTablet) {
                    binding.weatherContainer.setBackgroundColor(
                        typedArray.getColor(
                            R.styleable.WeatherComponent_weatherContainerColor,
                            Color.BLACK
                        )
                    )
                }
            }
    }

    /**
     * Rendering is delegated entirely to the presenter. Calling it again with a new model updates
     * the same views in place.
     */
    override fun render(model: WeatherCellViewModel) {
        presenter.render(model, degreesSymbol)
    }
}
