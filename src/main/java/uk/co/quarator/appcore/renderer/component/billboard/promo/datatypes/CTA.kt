/*
 * Describes a call to action: label text, target link and an optional Service.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.theme.api.model.Service

data class CTA(val text: String, val link: Link, val service: Service?)
