/*
 * Wraps the markup layout, whose whole content is a single MaterialTextView acting as the root, so
 * there are no child lookups and no missing-view error. inflate creates the view detached, adds it
 * to the parent only when asked, and then calls bind, which checks for null and casts the root.
 */
package uk.co.quarator.rubik.markup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.rubik.markup.R;

public final class RubikMarkupLayoutBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView rootView;

    public RubikMarkupLayoutBinding(@NonNull MaterialTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RubikMarkupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false, so the root is never attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RubikMarkupLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached so the returned root is the text view itself; attaching is then
        // done by hand below.
        View root = inflater.inflate(R.layout.rubik_markup_layout, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RubikMarkupLayoutBinding bind(@NonNull View rootView) {
        // Guards against a null root at runtime, since the annotation alone does not.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a MaterialTextView.
        return new RubikMarkupLayoutBinding((MaterialTextView) rootView);
    }
}
