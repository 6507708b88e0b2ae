/*
 * Exposes audience segmentation fetching as a Completable that carries no result value.
 */
package uk.co.quarator.chrysalis.core.segmentation

import io.reactivex.Completable

interface SegmentationUseCase {
    fun getAudienceSegmentation(): Completable
}
