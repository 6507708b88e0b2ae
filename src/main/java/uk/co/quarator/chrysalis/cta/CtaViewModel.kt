/*
 * Carries a banner's title, optional subtitle and buttons to CtaComponent; toViewModel copies all
 * three unchanged, every button included.
 */
package uk.co.quarator.chrysalis.cta

import uk.co.quarator.chrysalis.content.cta.CallToActionBanner
import uk.co.quarator.chrysalis.content.cta.LinkButton
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class CtaViewModel(
    val title: String,
    val subtitle: String?,
    val buttons: List<LinkButton>
) : CellViewModel()

fun CallToActionBanner.toViewModel() = CtaViewModel(title, subtitle, buttons)
