/*
 * FrameLayout that resizes itself to a target aspect ratio, 16:9 by default, after its normal
 * measure pass. It either fits inside the space it was given or, with center crop, grows to fill
 * its measured height.
 */
package uk.co.quarator.smpan.ui.playoutwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public class ScalableAspectRatioFrameLayout extends FrameLayout {

    public static final float ASPECT_RATIO_16_9 = 16f / 9f;
	public float aspectRatio = ASPECT_RATIO_16_9;
    public PlaybackMode scaleType = PlaybackMode.PLAYBACK_MODE_CENTER_FIT;

    public ScalableAspectRatioFrameLayout(Context context, AttributeSet attributes) {
		super(context, attributes);
	}

    public ScalableAspectRatioFrameLayout(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // An aspect ratio of zero turns the adjustment off and keeps the normal measurement.
        if (aspectRatio != 0) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();

            float currentAspectRatio = width / (float) height;
            // A positive delta means the target is wider than the measured box, so height shrinks;
            // a negative delta means it is narrower, so width shrinks. Example: 1000x1000 measured
            // with 16:9 gives a delta of about 0.78 and a height of 562, so center fit ends at
            // 1000x562.
            float ratioDelta = aspectRatio / currentAspectRatio - 1;

            // Ratios within 1% of the target keep the first measurement and skip the second
            // measure pass.
            if (Math.abs(ratioDelta) > 0.01f) {
                if (ratioDelta > 0) {
                    height = (int) (width / aspectRatio);
                } else {
                    width = (int) (height * aspectRatio);
                }
                // Crop scales back up to the originally measured height, so in the example
                // 1000x562 becomes about 1779x1000. When width was the side cut, height is
                // unchanged and the factor is 1, so crop has no effect there.
                if (scaleType == PlaybackMode.PLAYBACK_MODE_CENTER_CROP) {
                    float scaleFactor = getMeasuredHeight() / (float) height;
                    height = (int) (height * scaleFactor);
                    width = (int) (width * scaleFactor);
                }
                super.onMeasure(
                        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                );
            }
        }
    }

    /**
     * Layout is requested only when the value actually changes.
     */
    public void setAspectRatio(float aspectRatio) {
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    /**
     * As with setAspectRatio, an unchanged value triggers no layout.
     */
    public void setScaleType(PlaybackMode scaleType) {
        if (this.scaleType != scaleType) {
            this.scaleType = scaleType;
            requestLayout();
        }
    }
}
