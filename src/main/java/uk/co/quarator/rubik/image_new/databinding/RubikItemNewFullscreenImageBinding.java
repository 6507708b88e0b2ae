/*
 * Holds typed references to the views of the full-screen image item layout. Both inflate overloads
 * build the view tree from the layout resource and then hand its root to bind. bind looks up four
 * child views by id and wraps them, with the root, in one immutable holder. A layout missing any
 * of those ids therefore fails at inflation with a NullPointerException naming the absent id, not
 * later at first use. The root must be a ConstraintLayout, because bind casts it.
 */
package uk.co.quarator.rubik.image_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import uk.co.quarator.rubik.image_new.R;
import uk.co.quarator.rubik.image_new.RichTextCaptionView;

public final class RubikItemNewFullscreenImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View imageItemVerticalLineLeft;

    @NonNull
    public final View imageItemVerticalLineRight;

    /**
     * PhotoView is the zoomable image view from the chrisbanes photoview library.
     */
    @NonNull
    public final PhotoView rubikGalleryImage;

    @NonNull
    public final RichTextCaptionView rubikGalleryRichTextCaption;

    public RubikItemNewFullscreenImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull View imageItemVerticalLineLeft, @NonNull View imageItemVerticalLineRight,
            @NonNull PhotoView rubikGalleryImage,
            @NonNull RichTextCaptionView rubikGalleryRichTextCaption) {
        this.rootView = rootView;
        this.imageItemVerticalLineLeft = imageItemVerticalLineLeft;
        this.imageItemVerticalLineRight = imageItemVerticalLineRight;
        this.rubikGalleryImage = rubikGalleryImage;
        this.rubikGalleryRichTextCaption = rubikGalleryRichTextCaption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RubikItemNewFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so this overload never reaches the addView branch and
        // the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RubikItemNewFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asked to attach. That way
        // the returned view is the inflated root itself rather than the parent, and attaching is
        // done by hand below. A non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.rubik_item_new_fullscreen_image, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RubikItemNewFullscreenImageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // The labelled block is left early at the first lookup that returns null, with id still
        // holding that view's id. Only when all four lookups succeed does the return inside the
        // block run, so the code after the block is reached only on failure.
        missingId: {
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

            id = R.id.rubik_gallery_image;
            PhotoView rubikGalleryImage = ViewBindings.findChildViewById(rootView, id);
            if (rubikGalleryImage == null) {
                break missingId;
            }

            id = R.id.rubik_gallery_rich_text_caption;
            RichTextCaptionView rubikGalleryRichTextCaption = ViewBindings.findChildViewById(rootView, id);
            if (rubikGalleryRichTextCaption == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new RubikItemNewFullscreenImageBinding((ConstraintLayout) rootView,
                    imageItemVerticalLineLeft, imageItemVerticalLineRight, rubikGalleryImage,
                    rubikGalleryRichTextCaption);
        }
        // getResourceName turns the integer id into its full package:type/name form, so the
        // message shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
