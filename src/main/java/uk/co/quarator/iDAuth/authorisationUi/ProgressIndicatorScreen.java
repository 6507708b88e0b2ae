/*
 * A layout that hosts one IDProgressBar pinned at full width to its bottom edge and passes
 * progress updates on to it. All three constructors build the bar the same way, so it exists
 * whichever constructor the framework uses.
 */
package uk.co.quarator.iDAuth.authorisationUi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import uk.co.quarator.iDAuth.android.IDProgressBar;

public class ProgressIndicatorScreen extends RelativeLayout implements ProgressIndicator {

    public IDProgressBar progressBar;

    public ProgressIndicatorScreen(Context context) {
        super(context);
        initViews();
    }

    public ProgressIndicatorScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ProgressIndicatorScreen(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public final void initViews() {
        progressBar = new IDProgressBar(getContext());

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // WRAP_CONTENT height lets the bar's own 12dp minimum decide its height, and bottom
        // alignment keeps it at the foot of the screen.
        layoutParams.addRule(ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        progressBar.setLayoutParams(layoutParams);

        addView(progressBar);
    }

    @Override
    public void updateProgress(int progress) {
        // The bar posts its own redraw, so this can be called off the UI thread.
        progressBar.setProgress(progress);
    }
}
