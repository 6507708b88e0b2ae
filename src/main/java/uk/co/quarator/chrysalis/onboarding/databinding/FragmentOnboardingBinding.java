/*
 * Binds the onboarding fragment layout into one object with a typed field per view: two
 * MaterialButtons, a LinearLayout for the buttons, an indicator and a ViewPager2 under a
 * ConstraintLayout root. The inflate methods inflate the layout and hand the root to bind. bind
 * resolves every child by id and fails with a NullPointerException naming the first one it cannot
 * find, so it never returns a partly filled binding.
 */
package uk.co.quarator.chrysalis.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import uk.co.quarator.chrysalis.onboarding.R;
import uk.co.quarator.chrysalis.views.indicator.ChameleonIndicatorView;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final MaterialButton maybeLater;

  @NonNull
  public final ChameleonIndicatorView onboardingIndicator;

  @NonNull
  public final ViewPager2 onboardingViewpager;

  public FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull LinearLayout buttonContainer,
      @NonNull MaterialButton maybeLater, @NonNull ChameleonIndicatorView onboardingIndicator,
      @NonNull ViewPager2 onboardingViewpager) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.buttonContainer = buttonContainer;
    this.maybeLater = maybeLater;
    this.onboardingIndicator = onboardingIndicator;
    this.onboardingViewpager = onboardingViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToRoot false lets the inflater build the root's layout params
    // from that parent. The attach itself happens on the next lines and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block, skipping the
    // remaining lookups. The code after the block is reached only on such a break, since a full
    // match returns inside it.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.maybe_later;
      MaterialButton maybeLater = ViewBindings.findChildViewById(rootView, id);
      if (maybeLater == null) {
        break missingId;
      }

      id = R.id.onboarding_indicator;
      ChameleonIndicatorView onboardingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onboardingIndicator == null) {
        break missingId;
      }

      id = R.id.onboarding_viewpager;
      ViewPager2 onboardingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewpager == null) {
        break missingId;
      }

      return new FragmentOnboardingBinding((ConstraintLayout) rootView, actionButton,
          buttonContainer, maybeLater, onboardingIndicator, onboardingViewpager);
    }
    // At this point id still holds the failing lookup. For example, with actionButton and
    // buttonContainer found but no maybe_later view, id is R.id.maybe_later, and getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
