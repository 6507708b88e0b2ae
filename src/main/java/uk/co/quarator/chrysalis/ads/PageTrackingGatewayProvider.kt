/*
 * Supplies a PageTrackingGateway; the return type is never null.
 */
package uk.co.quarator.chrysalis.ads

interface PageTrackingGatewayProvider {
    fun providesPageTrackingGateway(): PageTrackingGateway
}
