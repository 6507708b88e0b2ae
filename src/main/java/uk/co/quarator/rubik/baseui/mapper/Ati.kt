/*
 * Tracker type names; screen metadata is read only from ati_v1 trackers.
 */
package uk.co.quarator.rubik.baseui.mapper

const val ATI_V1_TRACKER = "ati_v1"
const val ATI_V2_TRACKER = "ati_v2"
