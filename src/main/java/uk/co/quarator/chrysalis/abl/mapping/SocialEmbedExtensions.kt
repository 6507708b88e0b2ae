/*
 * Copies a social embed's url and id, and passes its platform on as a name string.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.rubik.content.SocialEmbed

internal fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SocialEmbed.toEntity():
    SocialEmbed {
    return SocialEmbed(
        platform = platform.name,
        url = url,
        id = id
    )
}
