/*
 * Public contract a page theme implements; both values are plain Ints, and
 * minimumExpandedScreenWidth is in dp.
 */
package uk.co.quarator.appcore.renderer.shared.appcoretheme.page

/**
 * Page spacing, and the screen width (dp) above which the page counts as expanded.
 */
public interface PublishedPageTheme {
    public val appCorePageSpacing: AppCorePageSpacing
    public val minimumExpandedScreenWidth: Int
}
