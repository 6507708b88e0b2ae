package uk.co.quarator.iDAuth

import android.content.Context
import uk.co.quarator.authtoolkitlibrary.R

/**
 * This class contains logic used to generate a moniker based on if the user has
 * an iD moniker or a credential
 */
internal class MonikerGenerator {
    companion object {
        fun generateMoniker(context: Context, monikerRetrieved: String?, credentialAsAscii: String?): String {
            return when {
                // A non-empty moniker wins. An empty one falls through to the credential, which is
                // returned even when empty.
                !monikerRetrieved.isNullOrEmpty() -> monikerRetrieved
                // The default string resource is used only when there is no moniker and the
                // credential is null.
                credentialAsAscii == null -> context.resources.getString(R.string.authtoolkit_default_moniker)
                else -> credentialAsAscii
            }
        }
    }
}
