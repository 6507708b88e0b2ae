package uk.co.quarator.chrysalis.core.service

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Copyright

/**
 * A service that determines whether or not articles should be allowed to be rendered on app-core.
 */
public object AppCoreSupportedComponentService {

    /**
     * list of content classes that are supported on app core
     */
    private val supportedContentClasses = listOf(Copyright::class.java)

    /**
     * Validates if a list of content items are supported on app core.
     *
     * @param contents the list of content items to validate
     * @return true if all content items are supported, false otherwise
     */
    public fun areItemsSupportedOnAppCore(contents: List<Content>): Boolean =
        contents.all { supportedContentClasses.contains(it::class.java) }
}
