/*
 * Setting the image and showing it are separate calls, so an image can be set while it is hidden.
 */
package uk.co.quarator.smpan.ui.playoutwindow;

import android.graphics.Bitmap;

/** Where the item's holding image shows while no video does. */
public interface HoldingImageScene {
    void setHoldingImage(Bitmap holdingImage);

    void showHoldingImage();

    void hideHoldingImage();
}
