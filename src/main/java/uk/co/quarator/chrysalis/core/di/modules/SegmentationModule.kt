/*
 * Builds the segmentation data path. A repository fetches over the cached, telemetry-enabled
 * OkHttpClient and hands each body to a JSON deserialiser for SegmentResponse.
 * SegmentationUseCaseImpl is exposed as the use case.
 */
package uk.co.quarator.chrysalis.core.di.modules

import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import uk.co.quarator.chrysalis.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.chrysalis.colca.core.Repository
import uk.co.quarator.chrysalis.colca.core.RepositoryBuilder
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions
import uk.co.quarator.chrysalis.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.chrysalis.core.di.CachedTelemetryEnabledClient
import uk.co.quarator.chrysalis.core.segmentation.SegmentationUseCase
import uk.co.quarator.chrysalis.core.segmentation.data.SegmentationUseCaseImpl
import uk.co.quarator.chrysalis.core.segmentation.model.SegmentResponse

@Module
object SegmentationModule {
    /**
     * Unknown keys in a response are skipped instead of failing decoding. One instance serves
     * every deserialiser this module creates.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Unscoped, so each request builds a new network source and repository on the injected client.
     */
    @Provides
    fun provideSegmentationRepository(
        @CachedTelemetryEnabledClient okHttpClient: OkHttpClient,
        deserialiser: Repository.Deserialiser<SegmentResponse>
    ): Repository<String, FetchOptions, SegmentResponse> =
        RepositoryBuilder(OkHttpNetworkSource(okHttpClient, LogIfOnMainThreadCheck()), deserialiser).build()

    @Provides
    fun providesSegmentationDeserialiser(): Repository.Deserialiser<SegmentResponse> =
        object : Repository.Deserialiser<SegmentResponse> {
            // Reads the whole body into a String first. Malformed JSON or a missing required field
            // throws from decodeFromString.
            override fun extract(reader: java.io.Reader): SegmentResponse =
                json.decodeFromString(SegmentResponse.serializer(), reader.readText())
        }

    @Provides
    fun provideUseCase(segmentationUseCaseImpl: SegmentationUseCaseImpl): SegmentationUseCase = segmentationUseCaseImpl
}
