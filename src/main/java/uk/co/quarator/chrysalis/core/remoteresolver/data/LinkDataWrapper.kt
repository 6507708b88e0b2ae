/*
 * Holds one resolved Link; @Keep stops code shrinking from removing or renaming it.
 */
package uk.co.quarator.chrysalis.core.remoteresolver.data

import androidx.annotation.Keep
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link

@Keep
data class LinkDataWrapper(
    val resolvedLink: Link,
)
