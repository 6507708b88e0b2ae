/*
 * Frame holding a turn-on button, a turn-off button and a flag indicator, all inflated from one
 * layout, and starting hidden. Two independent visibility levels apply: show and hide toggle the
 * whole frame, while the turn-on and turn-off methods swap which inner button is visible. The flag
 * follows the turn-off button. Click listeners are handed straight to the matching inner button.
 */
package uk.co.quarator.smpan.ui.transportcontrols;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import uk.co.quarator.avp_droid.R;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.ui.ButtonEvent;
import uk.co.quarator.smpan.ui.subtitle.SubtitleControlsScene;

@SMPUnpublished
public final class SubtitlesButton extends FrameLayout implements SubtitleControlsScene {

    public View turnOnButton;
    public View turnOffButton;
    public View flagIndicator;

    public SubtitlesButton(Context context) {
        super(context);
        initView(context);
    }

    public SubtitlesButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SubtitlesButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Runs from every constructor. The three view fields stay null until the layout is inflated,
     * so no other method works before this.
     */
    public final void initView(Context context) {

        LayoutInflater.from(context).inflate(R.layout.smp_subtitles_button, this);

        turnOnButton = findViewById(R.id.smp_turn_subtitles_on_button);
        turnOffButton = findViewById(R.id.smp_turn_subtitles_off_button);
        flagIndicator = findViewById(R.id.smp_subtitles_flag);

        // Starts gone, so showSubtitlesButton must be called before anything inside can be seen.
        setVisibility(View.GONE);
    }

    @Override
    public void hideSubtitlesButton() {
        setVisibility(View.GONE);
    }

    @Override
    public void setTurnOffSubtitlesListener(final ButtonEvent listener) {
        turnOffButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clicked();
            }
        });
    }

    @Override
    public void setTurnOnSubtitlesListener(final ButtonEvent listener) {
        turnOnButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clicked();
            }
        });
    }

    @Override
    public void showSubtitlesButton() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void showTurnSubtitlesOffButton() {
        // The flag is shown with the turn-off button and hidden with the turn-on one. Neither swap
        // changes the frame's own visibility.
        turnOnButton.setVisibility(View.GONE);
        turnOffButton.setVisibility(View.VISIBLE);
        flagIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTurnSubtitlesOnButton() {
        turnOnButton.setVisibility(View.VISIBLE);
        turnOffButton.setVisibility(View.GONE);
        flagIndicator.setVisibility(View.GONE);
    }
}
