/*
 * Holds typed references to the weather layout: location, period and description texts, high and
 * low temperatures with a static label, an icon, a LinearLayout container, and the
 * ConstraintLayout root. Both inflate overloads inflate the layout detached, add it to the parent
 * only when asked, and pass the root to bind. bind looks up each child by id in a fixed order. It
 * takes weatherContainer from the root itself and throws on the first missing id.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.cell.weather.R;

public final class WeatherLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout highTextContainer;

  @NonNull
  public final MaterialTextView locationText;

  @NonNull
  public final MaterialTextView periodText;

  @NonNull
  public final MaterialTextView temperatureHigh;

  @NonNull
  public final MaterialTextView temperatureLow;

  @NonNull
  public final MaterialTextView temperatureLowStaticText;

  @NonNull
  public final ConstraintLayout weatherContainer;

  @NonNull
  public final MaterialTextView weatherDescriptionText;

  @NonNull
  public final ImageView weatherIcon;

  public WeatherLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout highTextContainer, @NonNull MaterialTextView locationText,
      @NonNull MaterialTextView periodText, @NonNull MaterialTextView temperatureHigh,
      @NonNull MaterialTextView temperatureLow, @NonNull MaterialTextView temperatureLowStaticText,
      @NonNull ConstraintLayout weatherContainer,
      @NonNull MaterialTextView weatherDescriptionText, @NonNull ImageView weatherIcon) {
    this.rootView = rootView;
    this.highTextContainer = highTextContainer;
    this.locationText = locationText;
    this.periodText = periodText;
    this.temperatureHigh = temperatureHigh;
    this.temperatureLow = temperatureLow;
    this.temperatureLowStaticText = temperatureLowStaticText;
    this.weatherContainer = weatherContainer;
    this.weatherDescriptionText = weatherDescriptionText;
    this.weatherIcon = weatherIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but never attached here. Attaching happens only through the addView
    // below.
    View root = inflater.inflate(R.layout.weather_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order written, and id always holds the most recent one. For example, if
      // both period_text and weather_icon are missing, only period_text is named in the error.
      id = R.id.high_text_container;
      LinearLayout highTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (highTextContainer == null) {
        break missingId;
      }

      id = R.id.location_text;
      MaterialTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.period_text;
      MaterialTextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.temperature_high;
      MaterialTextView temperatureHigh = ViewBindings.findChildViewById(rootView, id);
      if (temperatureHigh == null) {
        break missingId;
      }

      id = R.id.temperature_low;
      MaterialTextView temperatureLow = ViewBindings.findChildViewById(rootView, id);
      if (temperatureLow == null) {
        break missingId;
      }

      id = R.id.temperature_low_static_text;
      MaterialTextView temperatureLowStaticText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureLowStaticText == null) {
        break missingId;
      }

      // weatherContainer is not looked up by id. It is the root cast to ConstraintLayout, so it
      // and rootView are the same object. If the root is some other type, this cast throws
      // ClassCastException before the description text and the icon are checked, even if one of
      // them is missing.
      ConstraintLayout weatherContainer = (ConstraintLayout) rootView;

      id = R.id.weather_description_text;
      MaterialTextView weatherDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (weatherDescriptionText == null) {
        break missingId;
      }

      id = R.id.weather_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // Reached only when all eight id lookups succeed.
      return new WeatherLayoutBinding((ConstraintLayout) rootView, highTextContainer, locationText,
          periodText, temperatureHigh, temperatureLow, temperatureLowStaticText, weatherContainer,
          weatherDescriptionText, weatherIcon);
    }
    // getResourceName turns the last attempted id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
