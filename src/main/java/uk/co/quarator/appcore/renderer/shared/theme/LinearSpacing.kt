/*
 * Holds one spacing value in dp for phones and another for tablets.
 */
package uk.co.quarator.appcore.renderer.shared.theme

data class LinearSpacing(val mobileDp: Int, val tabletDp: Int) {
    /**
     * Picks tabletDp when isTablet is true, otherwise mobileDp.
     */
    fun select(isTablet: Boolean) = if (isTablet) tabletDp else mobileDp

    companion object {
        /**
         * Zero on both devices; PageSpacing uses this as the default for every field.
         */
        val none = LinearSpacing(0, 0)
    }
}
