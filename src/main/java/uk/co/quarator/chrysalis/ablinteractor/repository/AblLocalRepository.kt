package uk.co.quarator.chrysalis.ablinteractor.repository

import android.content.res.Resources
import io.reactivex.Observable
import uk.co.quarator.appcore.renderer.utilities.duration.DurationParser
import uk.co.quarator.appcore.renderer.utilities.timestamp.CurrentTime
import uk.co.quarator.chrysalis.abl.mapping.toEntity
import uk.co.quarator.chrysalis.abl.rubikdomain.ResolverResponseRubik
import uk.co.quarator.chrysalis.abl.rubikdomain.RubikBaseResponse
import uk.co.quarator.chrysalis.ablinteractor.mapper.AblToAppCoreMapper
import uk.co.quarator.chrysalis.ablinteractor.model.ABLResponseWrapper
import uk.co.quarator.chrysalis.colca.core.NoOptions
import uk.co.quarator.chrysalis.colca.core.Repository
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.BaseResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ResolverResponse
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.StandardResponseMapper

/**
 * Serves the pages bundled with the app, keyed by their path in the assets, when the network
 * fails.
 */
class AblLocalRepository(
    private val assetRepository: Repository<String, NoOptions, BaseResponse>,
    private val resources: Resources,
    private val durationParser: DurationParser,
    private val currentTime: CurrentTime
) : LocalRepository {

    override fun fetch(id: String): Observable<RubikBaseResponse> =
        assetRepository.fetch(id, NoOptions).map {
            when (it) {
                is ContentResponse -> it.toEntity(resources)
                is ResolverResponse -> ResolverResponseRubik(it.resolvedLink.toEntity())
            }
        }

    override fun fetchAppCoreModels(id: String): Observable<ABLResponseWrapper> =
        assetRepository.fetch(id, NoOptions).map {
            when (it) {
                is ContentResponse -> ABLResponseWrapper.ItemsWrapper(
                    AblToAppCoreMapper.mapToAppCore(it.items, false, durationParser, currentTime),
                    it.trackers,
                    it.metadata,
                    it.extras
                )
                is ResolverResponse -> ABLResponseWrapper.ResolverWrapper(ResolverResponseRubik(it.resolvedLink.toEntity()))
            }
        }

    override fun fetchBusinessModels(id: String, failOnUnrecognisedItems: Boolean): Observable<StandardResponseModel> =
        assetRepository.fetch(id, NoOptions).map { StandardResponseMapper.map(it, failOnUnrecognisedItems) }
}
