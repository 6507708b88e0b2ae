/*
 * A callback that receives a Typeface to apply to the sign-in UI.
 */
package uk.co.quarator.iDAuth.authorisationUi;

import android.graphics.Typeface;

public interface FontProvider {
    void updateFont(Typeface typeface);
}
