package uk.co.quarator.chrysalis.search.data

import uk.co.quarator.rubik.content.link.Link

/**
 * A resolved link, or null where resolving failed (a zip cannot carry nulls).
 */
internal data class LinkOrNull(val link: Link?)
