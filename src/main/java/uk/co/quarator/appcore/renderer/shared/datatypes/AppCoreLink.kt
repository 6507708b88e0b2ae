package uk.co.quarator.appcore.renderer.shared.datatypes

/**
 * A destination that an OpenLinkEvent carries: a Link with payload and trackers, or RefreshLink.
 */
public interface AppCoreLink
