/*
 * Names the topic-chip A/B experiment and the two variation keys that OptimizelyWrapper
 * recognizes.
 */
@file:JvmName("TopicChipCarouselAbExperimentConstantsKt")

package uk.co.quarator.chrysalis.core.optimizely

const val AB_EXPERIMENT_NAME = "nswmb-personalisation-topicchip-ab"
const val AB_EXPERIMENT_CONTROL_BUCKET = "control"
const val AB_EXPERIMENT_ENABLED_BUCKET = "topicchip-enabled"
