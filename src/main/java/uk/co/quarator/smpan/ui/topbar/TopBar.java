/*
 * RelativeLayout that implements the top bar scene by inflating its own layout and toggling two
 * text views. Every constructor inflates the layout into this view, so the title views exist
 * before any show or hide call. The title methods change only their own view, while show and hide
 * change the whole bar.
 */
package uk.co.quarator.smpan.ui.topbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import uk.co.quarator.avp_droid.R;
import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public final class TopBar extends RelativeLayout implements TopBarScene {

    public TopBar(Context context) {
        super(context);
        inflateLayout();
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public TopBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout();
    }

    /**
     * Inflates with this view as parent, so the layout's children are attached directly to the
     * bar.
     */
    public final void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.smp_top_bar, this);
    }

    @Override public void showTitle(String title) {
        showText(title, R.id.smp_primary_title);
    }

    @Override public void hideTitle() {
        setViewGone(R.id.smp_primary_title);
    }

    @Override public void showSecondaryTitle(String secondaryTitle) {
        showText(secondaryTitle, R.id.smp_secondary_title);
    }

    @Override public void hideSecondaryTitle() {
        setViewGone(R.id.smp_secondary_title);
    }

    @Override public void show() {
        setVisibility(VISIBLE);
    }

    @Override public void hide() {
        setVisibility(GONE);
    }

    /**
     * Sets the text and makes the view visible in one step; the id must name a TextView in
     * smp_top_bar, or the cast or the setText call fails.
     */
    public final void showText(String title, int viewId) {
        TextView viewWithText = (TextView) findViewById(viewId);
        viewWithText.setText(title);
        viewWithText.setVisibility(VISIBLE);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden title takes no layout space.
     */
    private void setViewGone(int viewId) {
        View viewToHide = findViewById(viewId);
        viewToHide.setVisibility(GONE);
    }
}
