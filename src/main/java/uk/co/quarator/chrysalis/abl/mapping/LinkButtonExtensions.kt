/*
 * Turns schema link buttons into content LinkButtons, keeping the title and converting the link
 * through the Link mapper. The list form maps each element in turn, so order and length are
 * preserved.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.content.cta.LinkButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.LinkButton as LinkButtonEntity

fun LinkButtonEntity.toEntity(): LinkButton =
    LinkButton(title, link.toEntity())

fun List<LinkButtonEntity>.toEntity(): List<LinkButton> = this.map { it.toEntity() }
