/*
 * Binds the timestamp_byline_layout to typed fields: a ConstraintLayout root holding job-title,
 * author-name, author-image and timestamp views. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the four children in order and either builds the binding or
 * throws a NullPointerException naming the first missing id.
 */
package uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R;

/**
 * A view binding for the timestamp_byline_layout.
 */
public final class TimestampBylineLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView authorJobTitle;

    @NonNull
    public final MaterialTextView headlineAuthor;

    @NonNull
    public final ImageView headlineAuthorImage;

    @NonNull
    public final MaterialTextView timestamp;

    public TimestampBylineLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView authorJobTitle, @NonNull MaterialTextView headlineAuthor,
            @NonNull ImageView headlineAuthorImage, @NonNull MaterialTextView timestamp) {
        this.rootView = rootView;
        this.authorJobTitle = authorJobTitle;
        this.headlineAuthor = headlineAuthor;
        this.headlineAuthorImage = headlineAuthorImage;
        this.timestamp = timestamp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimestampBylineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimestampBylineLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards only when requested; parent must
        // then be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.timestamp_byline_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimestampBylineLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // A break jumps past this block with id set to the lookup that failed. For instance, if
        // author_job_title and headline_author are found but headline_author_image is not, the
        // message names headline_author_image.
        missingId: {
            id = R.id.author_job_title;
            MaterialTextView authorJobTitle = ViewBindings.findChildViewById(rootView, id);
            if (authorJobTitle == null) {
                break missingId;
            }

            id = R.id.headline_author;
            MaterialTextView headlineAuthor = ViewBindings.findChildViewById(rootView, id);
            if (headlineAuthor == null) {
                break missingId;
            }

            id = R.id.headline_author_image;
            ImageView headlineAuthorImage = ViewBindings.findChildViewById(rootView, id);
            if (headlineAuthorImage == null) {
                break missingId;
            }

            id = R.id.timestamp;
            MaterialTextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a root that is not a
            // ConstraintLayout passes every lookup and then fails here with ClassCastException.
            return new TimestampBylineLayoutBinding((ConstraintLayout) rootView, authorJobTitle,
                    headlineAuthor, headlineAuthorImage, timestamp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
