/*
 * A sealed base, so every badge subclass must supply its brand.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

/**
 * A badge shown on a promo, drawn in the colours of its [brand].
 */
sealed class Badge {
    abstract val brand: Brand
}
