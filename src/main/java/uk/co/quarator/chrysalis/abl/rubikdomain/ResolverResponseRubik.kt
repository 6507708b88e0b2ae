/*
 * Wraps one resolved Link so it can be handled as a RubikBaseResponse.
 */
package uk.co.quarator.chrysalis.abl.rubikdomain

import uk.co.quarator.rubik.content.link.Link

data class ResolverResponseRubik(
    val resolvedLink: Link,
): RubikBaseResponse()
