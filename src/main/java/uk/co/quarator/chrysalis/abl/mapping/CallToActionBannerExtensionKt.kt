/*
 * Converts the schema call-to-action banner into the content entity, passing the title and
 * subtitle through and mapping its buttons.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.content.cta.CallToActionBanner

fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CallToActionBanner.toEntity(): CallToActionBanner {
    return CallToActionBanner(
        this.title,
        this.buttons.toEntity(),
        this.subtitle
    )
}
