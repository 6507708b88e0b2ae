package uk.co.quarator.rubik.byline.contributorbyline.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.hierarchicalcollection.util.loadImage as loadSizedImage
import uk.co.quarator.rubik.imageloader.ImageLoader

/**
 * Loads the image sized to the view's width once it is known.
 */
fun loadImage(
    imageView: ImageView,
    image: Image,
    imageSizingMethod: ImageSizingMethod,
    imageLoader: ImageLoader,
    placeholder: Drawable? = null
) = imageView.loadSizedImage(image, imageSizingMethod, imageLoader, placeholder)
