package uk.co.quarator.appcore.renderer.shared.interaction

import uk.co.quarator.appcore.renderer.shared.datatypes.AppCoreLink

/**
 * An interaction event indicating that the user has chosen to follow a link
 */
data class OpenLinkEvent(val link: AppCoreLink) : InteractionEvent
