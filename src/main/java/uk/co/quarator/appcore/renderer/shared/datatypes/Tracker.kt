package uk.co.quarator.appcore.renderer.shared.datatypes

/**
 * Information used to track impressions for tracker view
 *
 * @param type Tracker type
 * @param payload Data associated with tracker
 */
data class Tracker constructor(val type: String, val payload: Map<String, String>)
