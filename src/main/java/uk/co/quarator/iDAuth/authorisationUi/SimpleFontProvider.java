/*
 * Keeps the last typeface passed in and replaces any earlier one; the field is null until
 * updateFont is first called.
 */
package uk.co.quarator.iDAuth.authorisationUi;

import android.graphics.Typeface;

public class SimpleFontProvider implements FontProvider {

    public Typeface typeface;

    @Override
    public void updateFont(Typeface typeface) {
        this.typeface = typeface;
    }
}
