/*
 * Holds an Android style resource id for the player theme and returns it through styleId.
 */
package uk.co.quarator.smpan.ui;

import androidx.annotation.StyleRes;

public class SMPTheme {

    @StyleRes
    public int styleResId;

    public SMPTheme(@StyleRes int styleResId) {
        this.styleResId = styleResId;
    }

    @StyleRes
    public int styleId() {
        return styleResId;
    }
}
