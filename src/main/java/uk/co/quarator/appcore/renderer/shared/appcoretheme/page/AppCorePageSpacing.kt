package uk.co.quarator.appcore.renderer.shared.appcoretheme.page

/**
 * Configuration for the responsive spacing used in AppCore.
 */
public data class AppCorePageSpacing(
    public val horizontalEdgeSpacingToContent: ResponsiveSpacing = ResponsiveSpacing.Zero,
    public val horizontalCollectionItemSpacing: ResponsiveSpacing = ResponsiveSpacing.Zero,
    public val verticalPageItemSpacing: ResponsiveSpacing = ResponsiveSpacing.Zero,
    public val bottomEdgeSpacingToContent: ResponsiveSpacing = ResponsiveSpacing.Zero,
)
