/*
 * Binds one onboarding page's layout: a ConstraintLayout root with a background view, a Lottie
 * animation view and a title TextView. bind checks each child by id in turn and throws a
 * NullPointerException naming the first absent one. The inflate methods only produce the root view
 * and delegate the rest to bind.
 */
package uk.co.quarator.chrysalis.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.quarator.chrysalis.onboarding.R;

public final class FragmentOnboardingPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View ambientBackground;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView onboardingLottieImage;

  @NonNull
  public final TextView onboardingPageTitle;

  public FragmentOnboardingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ambientBackground, @NonNull ConstraintLayout container,
      @NonNull LottieAnimationView onboardingLottieImage, @NonNull TextView onboardingPageTitle) {
    this.rootView = rootView;
    this.ambientBackground = ambientBackground;
    this.container = container;
    this.onboardingLottieImage = onboardingLottieImage;
    this.onboardingPageTitle = onboardingPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. When attachToParent is true the root is added
    // on the next line, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPageBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ambient_background;
      View ambientBackground = ViewBindings.findChildViewById(rootView, id);
      if (ambientBackground == null) {
        break missingId;
      }

      // The container is not looked up, because it is the root view itself. In a binding made by
      // bind, container and rootView are therefore the same object, and a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.onboarding_lottie_image;
      LottieAnimationView onboardingLottieImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLottieImage == null) {
        break missingId;
      }

      id = R.id.onboarding_page_title;
      TextView onboardingPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPageTitle == null) {
        break missingId;
      }

      return new FragmentOnboardingPageBinding((ConstraintLayout) rootView, ambientBackground,
          container, onboardingLottieImage, onboardingPageTitle);
    }
    // Reached only through a break, with id naming the lookup that failed. For example, a missing
    // title leaves id at R.id.onboarding_page_title, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
