/*
 * Wraps the list holder layout, whose root view is itself a RecyclerView with no children looked
 * up by id. Both fields end up referring to the same RecyclerView object, so callers can use
 * either one. inflate follows the usual pattern of inflating detached and then optionally adding
 * the view to the parent by hand.
 */
package uk.co.quarator.rubik.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.rubik.list.R;

public final class RubikViewListHolderBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView listRecyclerviewHolder;

    public RubikViewListHolderBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView listRecyclerviewHolder) {
        this.rootView = rootView;
        this.listRecyclerviewHolder = listRecyclerviewHolder;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static RubikViewListHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RubikViewListHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned root is the RecyclerView itself; a non-null parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.rubik_view_list_holder, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RubikViewListHolderBinding bind(@NonNull View rootView) {
        // Explicit null check, because the @NonNull annotation does not stop a null at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup happens here. The root is cast to RecyclerView, throwing ClassCastException
        // if it is anything else, and that same object fills both fields.
        RecyclerView rubikList = (RecyclerView) rootView;
        return new RubikViewListHolderBinding((RecyclerView) rootView, rubikList);
    }
}
