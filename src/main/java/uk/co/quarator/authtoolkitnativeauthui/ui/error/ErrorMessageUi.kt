/*
 * Draws an error box in Compose by inflating a view-binding layout and setting it up in the update
 * block. The header, its icon and the triangle are shown or hidden there, and both texts are
 * parsed as HTML with tappable links. Two previews render it with and without a header.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui.error

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.text.HtmlCompat
import uk.co.quarator.authtoolkitnativeauthui.R
import uk.co.quarator.authtoolkitnativeauthui.databinding.AuthtoolkitErrorUiBackgroundBinding

@Composable
fun ErrorMessageUi(
    message: String,
    header: String? = null,
    hideTriangle: Boolean = true,
) {
    // The update block runs after inflation and again when the arguments change, so each
    // visibility must be set from the current values.
    AndroidViewBinding(AuthtoolkitErrorUiBackgroundBinding::inflate, update = {
        if (!hideTriangle) {
            // The triangle is only ever set visible here, so when hideTriangle is true it keeps
            // the layout's own visibility.
            triangle.visibility = View.VISIBLE
        }

        if (!header.isNullOrEmpty()) {
            // With a header such as "Account locked", the warning icon moves from the body to the
            // header line.
            warningIconBody.visibility = View.GONE
            errorMessageHeader.visibility = View.VISIBLE
            warningIconHeader.visibility = View.VISIBLE
            errorMessageHeader.text = HtmlCompat.fromHtml(header, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            // An empty header string counts as no header, and the body icon keeps the layout's
            // setting.
            errorMessageHeader.visibility = View.GONE
            warningIconHeader.visibility = View.GONE
        }

        errorMessage.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        errorMessage.movementMethod = LinkMovementMethod.getInstance()
    })
}

@Composable
@Preview(heightDp = 700, widthDp = 400)
fun PreviewErrorUi() {
    Spacer(
        modifier =
            Modifier
                .height(24.dp),
    )
    ErrorMessageUi(
        stringResource(R.string.authtoolkit_authentication_error),
        stringResource(R.string.authtoolkit_account_locked_error_header),
    )
}

@Composable
@Preview(heightDp = 700, widthDp = 300)
fun PreviewTextFieldErrorUi() {
    // The hideTriangle value passed here is the same as its default.
    ErrorMessageUi(
        stringResource(R.string.authtoolkit_authentication_error),
        hideTriangle = true,
    )
}
