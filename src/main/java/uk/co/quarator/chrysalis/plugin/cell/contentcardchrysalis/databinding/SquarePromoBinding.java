/*
 * Wraps the square_promo layout in a binding object; the layout's root view is itself a
 * SquarePromoCardComponent. Both inflate methods inflate the layout and pass the result to bind,
 * which casts the root and builds the binding without looking up any child views.
 */
package uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.contentcard.square.SquarePromoCardComponent;
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R;

/**
 * A view binding for the square_promo layout.
 */
public final class SquarePromoBinding implements ViewBinding {
    @NonNull
    public final SquarePromoCardComponent root;

    /**
     * Holds the same object as root, because bind passes the one cast root view for both
     * arguments.
     */
    @NonNull
    public final SquarePromoCardComponent squareCard;

    public SquarePromoBinding(@NonNull SquarePromoCardComponent root, @NonNull SquarePromoCardComponent squareCard) {
        this.root = root;
        this.squareCard = squareCard;
    }

    @Override
    @NonNull
    public SquarePromoCardComponent getRoot() {
        return root;
    }

    @NonNull
    public static SquarePromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SquarePromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so parent only supplies layout parameters; when
        // attachToParent is true, parent must be non-null because addView is then called on it.
        final View root = inflater.inflate(R.layout.square_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SquarePromoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root view of any other type makes this cast throw ClassCastException.
        SquarePromoCardComponent root = (SquarePromoCardComponent) rootView;
        return new SquarePromoBinding(root, root);
    }
}
