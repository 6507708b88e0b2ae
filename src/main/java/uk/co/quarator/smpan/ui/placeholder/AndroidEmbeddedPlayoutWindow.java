/*
 * A FrameLayout that inflates the placeholder layout and carries out the scene interface by
 * changing visibility, text and images on its child views. It hosts a playout window inside an
 * inner container. A click anywhere on the view goes to every registered play CTA listener, in the
 * order they were added. Lifecycle listener registration is handed to an ActivityLifecycleTracker
 * built from the view's context, and that tracker is unregistered when the view leaves the window.
 * Once an aspect ratio is set, measuring forces the height to follow the measured width.
 */
package uk.co.quarator.smpan.ui.placeholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lifecycle.ActivityLifecycleTracker;
import lifecycle.ConfigListener2;
import lifecycle.FinishListener;
import lifecycle.HiddenListener;
import lifecycle.ResumeListener;

import uk.co.quarator.avp_droid.R;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.ui.ButtonEvent;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

@SMPUnpublished
public final class AndroidEmbeddedPlayoutWindow extends FrameLayout implements EmbeddedPlayoutWindowScene {

    public ImageView defaultImage;
    public ImageView holdingImage;
    public FrameLayout playoutContainer;
    public ImageView playButton;
    public TextView guidanceText;
    public TextView durationText;
    /**
     * Listeners keep the order they were added in; adding the same one twice makes it fire twice
     * per click.
     */
    public List<ButtonEvent> playCTAListeners = new ArrayList<>();
    /**
     * Width divided by height. Zero, the initial value, leaves measuring to FrameLayout.
     */
    public float aspectRatio;
    /**
     * Created in initViews, so it is non-null from construction on.
     */
    public ActivityLifecycleTracker presenter;

    public AndroidEmbeddedPlayoutWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public AndroidEmbeddedPlayoutWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AndroidEmbeddedPlayoutWindow(Context context) {
        super(context);
        initViews();
    }

    @Override
    public void addOnFinishListener(FinishListener finishListener) {
        presenter.addFinishListener(finishListener);
    }

    @Override
    public void addOnHiddenListener(HiddenListener hiddenListener) {
        presenter.addHiddenListener(hiddenListener);
    }

    @Override
    public void addOnResumeListener(ResumeListener resumeListener) {
        presenter.addResumeListener(resumeListener);
    }

    @Override
    public void addOnRotateListener(ConfigListener2 rotateListener) {
        presenter.addConfigListener(rotateListener);
    }

    @Override
    public void addPlayCTAListener(ButtonEvent playCTAListener) {
        playCTAListeners.add(playCTAListener);
    }

    @Override
    public void attachPlayoutWindow(PlayoutWindow playoutWindow) {
        playoutWindow.attachToViewGroup(playoutContainer);
    }

    /**
     * Every constructor calls this, so all view fields are set before any scene method can run.
     * Inflating with this as root adds the layout's views as children of this FrameLayout.
     */
    public final void initViews() {
        View thisView = LayoutInflater.from(getContext()).inflate(R.layout.smp_placeholder, this);

        playButton = (ImageView) thisView.findViewById(R.id.smp_placeholder_play_button);
        defaultImage = (ImageView) thisView.findViewById(R.id.smp_default_placeholder_image);
        holdingImage = (ImageView) thisView.findViewById(R.id.smp_placeholder_image);
        guidanceText = (TextView) thisView.findViewById(R.id.smp_placeholder_guidance_message);
        durationText = (TextView) thisView.findViewById(R.id.smp_placeholder_play_button_duration);

        playoutContainer = (FrameLayout) thisView.findViewById(R.id.smp_embedded_playout_container);
        presenter = new ActivityLifecycleTracker(getContext());
        // The listener is set on the whole placeholder, not only on playButton, so a tap anywhere
        // fires the CTA listeners.
        setOnClickListener(this::onPlayButtonClicked);
    }

    public final void onPlayButtonClicked(View v) {
        for (ButtonEvent event : playCTAListeners) {
            event.clicked();
        }
    }

    @Override
    public void detachPlayoutWindow() {
        playoutContainer.removeAllViews();
    }

    @Override
    public void hideDuration() {
        durationText.setVisibility(GONE);
    }

    @Override
    public void hideGuidanceMessage() {
        guidanceText.setVisibility(GONE);
    }

    @Override
    public void hideHoldingImage() {
        holdingImage.setVisibility(GONE);
    }

    @Override
    public void hidePlayButton() {
        playButton.setVisibility(GONE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the lifecycle tracker once the view leaves its window.
        presenter.unregister();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass always runs, so a measurement exists even when no ratio is set or the
        // current one already matches.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio != 0) {
            int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

            // A zero-height spec makes this infinite, which gives a ratioDiff of 1, so the
            // ratio-based height is applied.
            float currentRatio = measuredWidth / (float) measuredHeight;

            float ratioDiff = Math.abs((aspectRatio / currentRatio) - 1);

            // A 1% tolerance avoids a second pass over rounding differences. Example: ratio 16/9
            // (1.778) in a 1080x1080 spec gives currentRatio 1 and ratioDiff 0.778, so the height
            // becomes (int)(1080 / 1.778) = 607 and the view is measured again at exactly
            // 1080x607.
            if (ratioDiff > 0.01f) {
                int width = measuredWidth;
                // The width is kept from the spec, and only the height is derived.
                int height = (int) (width / aspectRatio);
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    public void setAspectRatio(float ratio) {
        // Skips the layout pass when the ratio has not changed; requestLayout makes onMeasure
        // apply a new value.
        if (this.aspectRatio != ratio) {
            this.aspectRatio = ratio;
            requestLayout();
            invalidate();
        }
    }

    @Override
    public void setDurationAccessibility(String accessibleDuration) {
        durationText.setContentDescription(accessibleDuration);
    }

    @Override
    public void setHoldingImage(Bitmap holdingImage) {
        this.holdingImage.setImageBitmap(holdingImage);
    }

    @Override
    public void showDefaultPlaceholderImage(Bitmap bitmap) {
        defaultImage.setImageBitmap(bitmap);
    }

    @Override
    public void showDuration(String duration) {
        durationText.setVisibility(VISIBLE);
        durationText.setText(duration);
    }

    @Override
    public void showGuidanceMessage(String message) {
        guidanceText.setText(message);
        guidanceText.setVisibility(VISIBLE);
    }

    @Override
    public void showHoldingImage() {
        holdingImage.setVisibility(VISIBLE);
    }

    @Override
    public void showPlayButton() {
        playButton.setVisibility(VISIBLE);
    }
}
