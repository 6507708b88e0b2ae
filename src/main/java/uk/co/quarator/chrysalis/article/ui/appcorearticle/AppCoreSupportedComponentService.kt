/*
 * Decides whether a list of content can be shown on AppCore by checking every item against a fixed
 * list of allowed classes.
 */
package uk.co.quarator.chrysalis.article.ui.appcorearticle

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Copyright

object AppCoreSupportedComponentService {
    private val supportedContentTypes: List<Class<Copyright>> = listOf(
        Copyright::class.java
    )

    fun areItemsSupportedOnAppCore(contents: List<Content>): Boolean {
        return if (contents.isEmpty()) {
            true
        } else {
            contents.all { content ->
                supportedContentTypes.any { it == content.javaClass }
            }
        }
    }
}
