/*
 * Badge kinds for titles; Live and Breaking are the only values.
 */
package uk.co.quarator.appcore.renderer.shared.datatypes

public enum class TitleBadgeType { Live, Breaking }
