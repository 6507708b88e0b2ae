/*
 * Builds its children in code: a full-size, centre-cropped image and, above it, a full-size
 * vertical panel holding the message and two buttons. Both start hidden. showError fills in the
 * panel and reveals it, while the holding image is shown and hidden separately, so the two can be
 * combined.
 */
package uk.co.quarator.smpan.ui.playoutwindow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.ui.ButtonEvent;

/**
 * The error overlay: the item's holding image behind the error's message, with a stop button and a
 * try-again button.
 */
public final class ErrorMessage extends FrameLayout implements ErrorMessageScene, HoldingImageScene {
    private final ImageView holdingImage;
    private final LinearLayout errorPanel;
    private final TextView message;
    private final Button stopButton;
    private final Button tryAgainButton;

    public ErrorMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
        holdingImage = new ImageView(context);
        holdingImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first, so it is drawn under the error panel added after it.
        addView(holdingImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        errorPanel = new LinearLayout(context);
        errorPanel.setOrientation(LinearLayout.VERTICAL);
        errorPanel.setGravity(Gravity.CENTER);
        // Alpha 200 of 255 makes the panel about 78% opaque black, so the holding image still
        // shows faintly behind the text.
        errorPanel.setBackgroundColor(Color.argb(200, 0, 0, 0));
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        stopButton = new Button(context);
        stopButton.setText(android.R.string.cancel);
        tryAgainButton = new Button(context);
        tryAgainButton.setText(android.R.string.ok);
        errorPanel.addView(message);
        errorPanel.addView(stopButton);
        errorPanel.addView(tryAgainButton);
        addView(errorPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        errorPanel.setVisibility(GONE);
        holdingImage.setVisibility(GONE);
    }

    @Override
    public void showError(SMPError error, ButtonEvent primaryButtonEvent, ButtonEvent secondaryButtonEvent) {
        message.setText(error.message());
        // Setting a listener replaces the one from an earlier showError, so only the latest events
        // fire. The stop button gets the primary event and the try-again button gets the secondary
        // one.
        stopButton.setOnClickListener(v -> primaryButtonEvent.clicked());
        tryAgainButton.setOnClickListener(v -> secondaryButtonEvent.clicked());
        errorPanel.setVisibility(VISIBLE);
        // Also makes the frame visible, so the panel shows even if the whole view had been hidden.
        setVisibility(VISIBLE);
    }

    @Override
    public void hideError() {
        // Only the panel is hidden; the frame and the holding image keep their visibility.
        errorPanel.setVisibility(GONE);
    }

    @Override
    public void setHoldingImage(Bitmap bitmap) {
        holdingImage.setImageBitmap(bitmap);
    }

    @Override
    public void showHoldingImage() {
        holdingImage.setVisibility(VISIBLE);
    }

    @Override
    public void hideHoldingImage() {
        holdingImage.setVisibility(GONE);
    }
}
