/*
 * PageTheme is PublishedPageTheme under another name and adds no members.
 */
package uk.co.quarator.appcore.renderer.shared.appcoretheme.page

public interface PageTheme : PublishedPageTheme
