/*
 * Holds one call-to-action button: its label text and an AppCoreLink.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.AppCoreLink

data class CTAButton(val text: String, val link: AppCoreLink)
