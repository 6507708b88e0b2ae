/*
 * Binds the activity_splash_sign_in layout to fourteen typed fields: its ConstraintLayout root and
 * thirteen children found by id. inflate creates the view tree and hands it to bind. bind looks
 * the children up in a fixed order, stops at the first one that is absent and reports it by
 * resource name; if all are present, it passes them to the constructor. Callers that already hold
 * an inflated view can call bind directly. The constructor stores its arguments without checks, so
 * only bind guarantees that the fields match the layout.
 */
package uk.co.quarator.chrysalis.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.discovery.R;

public final class ActivitySplashSignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bbcBlocks;

  @NonNull
  public final ImageView bbcGlobe;

  @NonNull
  public final LinearLayoutCompat dsiButtons;

  @NonNull
  public final TextView dsiOrTextview;

  @NonNull
  public final Button dsiRegisterButton;

  @NonNull
  public final Button dsiSignInButton;

  @NonNull
  public final Button maybeLater;

  @NonNull
  public final LinearLayoutCompat msiButtons;

  @NonNull
  public final TextView msiOrTextview;

  @NonNull
  public final Button msiRegisterButton;

  @NonNull
  public final Button msiSignInButton;

  @NonNull
  public final TextView msiSubtitle;

  @NonNull
  public final TextView msiTitle;

  /**
   * Only assigns; the NonNull marks are annotations with no runtime check, so a direct caller
   * passing null is not stopped here.
   */
  public ActivitySplashSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bbcBlocks, @NonNull ImageView bbcGlobe,
      @NonNull LinearLayoutCompat dsiButtons, @NonNull TextView dsiOrTextview,
      @NonNull Button dsiRegisterButton, @NonNull Button dsiSignInButton,
      @NonNull Button maybeLater, @NonNull LinearLayoutCompat msiButtons,
      @NonNull TextView msiOrTextview, @NonNull Button msiRegisterButton,
      @NonNull Button msiSignInButton, @NonNull TextView msiSubtitle, @NonNull TextView msiTitle) {
    this.rootView = rootView;
    this.bbcBlocks = bbcBlocks;
    this.bbcGlobe = bbcGlobe;
    this.dsiButtons = dsiButtons;
    this.dsiOrTextview = dsiOrTextview;
    this.dsiRegisterButton = dsiRegisterButton;
    this.dsiSignInButton = dsiSignInButton;
    this.maybeLater = maybeLater;
    this.msiButtons = msiButtons;
    this.msiOrTextview = msiOrTextview;
    this.msiRegisterButton = msiRegisterButton;
    this.msiSignInButton = msiSignInButton;
    this.msiSubtitle = msiSubtitle;
    this.msiTitle = msiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree is created detached, and the root's layout attributes have no
    // parent to build layout params from, so the caller must attach and size the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; it is added only through addView below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashSignInBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.bbcBlocks;
      // The lookup's generic result takes the type of this local, so a view with this id but of
      // another class throws ClassCastException at the assignment rather than reaching the
      // missing-view error.
      ImageView bbcBlocks = ViewBindings.findChildViewById(rootView, id);
      if (bbcBlocks == null) {
        break missingId;
      }

      id = R.id.bbcGlobe;
      ImageView bbcGlobe = ViewBindings.findChildViewById(rootView, id);
      if (bbcGlobe == null) {
        break missingId;
      }

      id = R.id.dsiButtons;
      LinearLayoutCompat dsiButtons = ViewBindings.findChildViewById(rootView, id);
      if (dsiButtons == null) {
        break missingId;
      }

      id = R.id.dsi_or_textview;
      TextView dsiOrTextview = ViewBindings.findChildViewById(rootView, id);
      if (dsiOrTextview == null) {
        break missingId;
      }

      id = R.id.dsi_register_button;
      Button dsiRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (dsiRegisterButton == null) {
        break missingId;
      }

      id = R.id.dsi_sign_in_button;
      Button dsiSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (dsiSignInButton == null) {
        break missingId;
      }

      // Each block sets id and then checks its own lookup at once, so a break always leaves id
      // pointing at the view that failed; views later in the order are not looked up.
      id = R.id.maybe_later;
      Button maybeLater = ViewBindings.findChildViewById(rootView, id);
      if (maybeLater == null) {
        break missingId;
      }

      id = R.id.msiButtons;
      LinearLayoutCompat msiButtons = ViewBindings.findChildViewById(rootView, id);
      if (msiButtons == null) {
        break missingId;
      }

      id = R.id.msi_or_textview;
      TextView msiOrTextview = ViewBindings.findChildViewById(rootView, id);
      if (msiOrTextview == null) {
        break missingId;
      }

      id = R.id.msi_register_button;
      Button msiRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (msiRegisterButton == null) {
        break missingId;
      }

      id = R.id.msi_sign_in_button;
      Button msiSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (msiSignInButton == null) {
        break missingId;
      }

      id = R.id.msiSubtitle;
      TextView msiSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (msiSubtitle == null) {
        break missingId;
      }

      id = R.id.msiTitle;
      TextView msiTitle = ViewBindings.findChildViewById(rootView, id);
      if (msiTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivitySplashSignInBinding((ConstraintLayout) rootView, bbcBlocks, bbcGlobe,
          dsiButtons, dsiOrTextview, dsiRegisterButton, dsiSignInButton, maybeLater, msiButtons,
          msiOrTextview, msiRegisterButton, msiSignInButton, msiSubtitle, msiTitle);
    }
    // Example: if bbcBlocks and bbcGlobe are found but dsiButtons is not, the third assignment is
    // the last, so the exception names dsiButtons and the remaining ten are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
