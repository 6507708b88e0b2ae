/*
 * Holds typed references to the image, badge, two vertical lines and caption of the image layout.
 * Unlike the other bindings, inflate adds the layout's content straight into a required parent,
 * and the parent itself becomes the binding's root. bind finds five child views by id and throws a
 * NullPointerException naming the first one that is absent. The root is kept as a plain View and
 * is never cast, so any container holding the five ids can be bound.
 */
package uk.co.quarator.rubik.image_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.rubik.image_new.R;
import uk.co.quarator.rubik.image_new.RichTextCaptionView;

public final class RubikNewImageLayoutBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView imageItem;

    @NonNull
    public final MaterialTextView imageItemBadge;

    @NonNull
    public final View imageItemVerticalLineLeft;

    @NonNull
    public final View imageItemVerticalLineRight;

    @NonNull
    public final RichTextCaptionView imageRichTextCaption;

    public RubikNewImageLayoutBinding(@NonNull View rootView, @NonNull ImageView imageItem,
            @NonNull MaterialTextView imageItemBadge, @NonNull View imageItemVerticalLineLeft,
            @NonNull View imageItemVerticalLineRight,
            @NonNull RichTextCaptionView imageRichTextCaption) {
        this.rootView = rootView;
        this.imageItem = imageItem;
        this.imageItemBadge = imageItemBadge;
        this.imageItemVerticalLineLeft = imageItemVerticalLineLeft;
        this.imageItemVerticalLineRight = imageItemVerticalLineRight;
        this.imageRichTextCaption = imageRichTextCaption;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RubikNewImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null
        // parent fail fast with a clear message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, so the children end up
        // inside parent. There is no detached or one-argument variant for this layout.
        inflater.inflate(R.layout.rubik_new_image_layout, parent);
        // bind searches parent, not the inflated view, so the returned binding's rootView is the
        // caller's parent.
        return bind(parent);
    }

    @NonNull
    public static RubikNewImageLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // Same early-exit scheme as the other bindings, over five lookups. The constructor runs
        // only when every view is found; otherwise control falls through to the error below with
        // id set to the first missing view.
        missingId: {
            id = R.id.image_item;
            ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
            if (imageItem == null) {
                break missingId;
            }

            id = R.id.image_item_badge;
            // The badge is a MaterialTextView; if the view under that id has another type, the
            // typed assignment fails with a ClassCastException rather than the missing-view error.
            MaterialTextView imageItemBadge = ViewBindings.findChildViewById(rootView, id);
            if (imageItemBadge == null) {
                break missingId;
            }

            id = R.id.image_item_vertical_line_left;
            View imageItemVerticalLineLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageItemVerticalLineLeft == null) {
                break missingId;
            }

            id = R.id.image_item_vertical_line_right;
            View imageItemVerticalLineRight = ViewBindings.findChildViewById(rootView, id);
            if (imageItemVerticalLineRight == null) {
                break missingId;
            }

            id = R.id.image_rich_text_caption;
            RichTextCaptionView imageRichTextCaption = ViewBindings.findChildViewById(rootView, id);
            if (imageRichTextCaption == null) {
                break missingId;
            }

            // rootView is passed on as found, with no cast, which is why getRoot returns a plain
            // View.
            return new RubikNewImageLayoutBinding(rootView, imageItem, imageItemBadge,
                    imageItemVerticalLineLeft, imageItemVerticalLineRight, imageRichTextCaption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
