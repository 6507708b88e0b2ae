/*
 * Wraps the impactful_text_carousel_item resource, whose root view is an ImpactfulTextComponent.
 * The binding holds only that root, with no child references. inflate creates the view detached,
 * adds it to parent only when attachToParent is true, and then passes it to bind. bind rejects
 * null and casts the view to the component type.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R;
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.impactful.ImpactfulTextComponent;

public final class ImpactfulTextCarouselItemBinding implements ViewBinding {
  @NonNull
  public final ImpactfulTextComponent rootView;

  public ImpactfulTextCarouselItemBinding(@NonNull ImpactfulTextComponent rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImpactfulTextComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpactfulTextCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned unattached and receives no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpactfulTextCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly; attaching happens on the next lines. A true
    // attachToParent with a null parent causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.impactful_text_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpactfulTextCarouselItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not an ImpactfulTextComponent makes this cast throw a
    // ClassCastException.
    return new ImpactfulTextCarouselItemBinding((ImpactfulTextComponent) rootView);
  }
}
