/*
 * Creates AlertDialog builders preset with one of two dialog themes, one highlighting the OK
 * button and one the right button; each call returns a new builder.
 */
package uk.co.quarator.rubik.plugin.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import uk.co.quarator.rubik.plugin.R;

public final class DialogBuilderCreator {

    public static AlertDialog.Builder okButtonHighlighted(Context context) {
        return new AlertDialog.Builder(context,
                R.style.RubikDialogAlertTheme_OkButtonHighlighted);
    }

    public static AlertDialog.Builder rightButtonHighlighted(Context context) {
        return new AlertDialog.Builder(context,
                R.style.RubikDialogAlertTheme_RightButtonHighlighted);
    }
}
