package uk.co.quarator.appcore.renderer.shared.datatypes

/**
 * How a component sizes itself inside its slot.
 */
public enum class Behaviour { WrapContent, ExpandHorizontally, ExpandFully }
