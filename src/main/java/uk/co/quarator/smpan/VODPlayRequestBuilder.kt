/*
 * Builds on-demand video play requests for a vpid. The two top-level functions let callers pass
 * plain strings, which are wrapped as ProductName and ProductVersion. Collaborators can be
 * injected through the with methods. On each forVpid call, the builder fills any lateinit
 * collaborator that is still unset with a default, resolves the vpid, and wraps the result in a
 * PlayRequest with decoder details and metadata. Injected values therefore only affect forVpid
 * calls made after them.
 */
package uk.co.quarator.smpan

import android.content.Context
import uk.co.quarator.httpclient.useragent.UserAgent
import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion
import uk.co.quarator.smpan.avmonitoring.PlayRequestMetadatum
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.PlayRequestBuilder
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.media.model.failover.AndroidNetworkFailoverRule
import uk.co.quarator.smpan.playeradapter.AvTransferFormat
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider

/**
 * Java callers see this as JavaCompat.
 */
@JvmName("JavaCompat")
fun VODPlayRequestBuilder(context: Context, productName: String, productVersion: String): VODPlayRequestBuilder {
    return VODPlayRequestBuilder(context, ProductName(productName), ProductVersion(productVersion))
}

/**
 * The adapter is set before any forVpid call, so forVpid never replaces it with a default
 * PlaybackConfigServiceAdapter.
 */
@JvmName("JavaCompatWithPlaybackConfigServiceAdapter")
fun VODPlayRequestBuilderWithPlaybackConfigServiceAdapter(
        context: Context,
        productName: String,
        productVersion: String,
        playbackConfigAdapter: uk.co.quarator.smpan.PlaybackConfigAdapter): VODPlayRequestBuilder {
    return VODPlayRequestBuilder(context, ProductName(productName), ProductVersion(productVersion)).with(playbackConfigAdapter)
}

class VODPlayRequestBuilder internal constructor(private val context: Context,
                                                 val productName: ProductName,
                                                 val productVersion: ProductVersion) {

    /**
     * This is the metadata key for the ExoPlayer version entry in buildMetadata.
     */
    private val exoPlayerVersion = "exoplayerVersion"

    /**
     * This stays null until with(MediaSelectorClient) is called, and vpidResolver then builds a
     * default client. It is read when a vpid is resolved, not when it is set.
     */
    private var mediaSelectorClient: MediaSelectorClient? = null
    /**
     * Only vpidResolver assigns this field. The other lateinit fields are filled by forVpid with
     * defaults if they were not injected first.
     */
    private lateinit var mediaContentVpid: MediaContentVpid
    private lateinit var mediaContentIdentifierFactory: MediaContentIdentifierFactory
    private lateinit var mediaContentIdentifierCreatorFactory: MediaContentIdentifierCreatorFactory
    private lateinit var mediaDecoderFactory: MediaDecoderFactory
    private lateinit var playbackConfigAdapter: PlaybackConfigAdapter

    // Resolves a vpid into a MediaContentVpid and keeps it as the current one
    private val vpidResolver = { vpid: String ->
        mediaContentVpid = mediaSelectorClient?.let {
            MediaContentVpid(vpid, it)
        } ?: /* Providing a default implementation of MediaSelectorClient */
        MediaContentVpid(vpid, UserAgent(productName.toString(), productVersion.toString()), "mobile-phone-main")

        AndroidNetworkFailoverRule.injectIntoMediaContentIdentifier(mediaContentVpid, context)
        mediaContentVpid
    }

    /**
     * Each call returns a new list. The fixed library entries are followed by ConfigServiceIsOn.
     * Because that entry reads playbackConfigAdapter, this must run after the adapter is
     * initialised, which forVpid ensures before calling it.
     */
    private fun buildMetadata(): MutableList<PlayRequestMetadatum> {
        val metadata = mutableListOf<PlayRequestMetadatum>()
        metadata.addAll(listOf(
                //TODO: Make version a build config field
                PlayRequestMetadatum("DashVideoOnDemandPlayRequestBuilder", "4.1.1"),
                PlayRequestMetadatum(exoPlayerVersion, uk.co.quarator.smpan.playeradapter.BuildConfig.EXO_PRODUCT_VERSION),
                PlayRequestMetadatum(uk.co.quarator.smpan.playeradapter.BuildConfig.PRODUCT_NAME, uk.co.quarator.smpan.playeradapter.BuildConfig.PRODUCT_VERSION),
				PlayRequestMetadatum("MediaSelectorClient", "6.1.0"),
                PlayRequestMetadatum("ConfigService", "3.1.1")))

        metadata.add(PlayRequestMetadatum("ConfigServiceIsOn", playbackConfigAdapter.config().isOn.toString()))

        return metadata
    }

    /**
     * Every call resolves the vpid again, so the current mediaSelectorClient and adapters apply to
     * each request.
     */
    fun forVpid(vpid: String, avStatisticsProvider: AVStatisticsProvider): PlayRequestBuilder {

        if (!::mediaContentIdentifierFactory.isInitialized) {
            mediaContentIdentifierFactory = object : MediaContentIdentifierFactory {
                override fun create(id: String): MediaContentIdentifier {
                    // The lambda's return value is ignored, and the field it has just assigned is
                    // returned instead.
                    vpidResolver.invoke(id)
                    return mediaContentVpid
                }
            }
        }

        if (!::mediaDecoderFactory.isInitialized) {
            mediaDecoderFactory = VODMediaDecoderFactory(context, ExoPlayerV2PlayerFactory(AvTransferFormat.Dash))
        }

        if (!::playbackConfigAdapter.isInitialized) {
            playbackConfigAdapter = PlaybackConfigServiceAdapter(context)
        }

        if (!::mediaContentIdentifierCreatorFactory.isInitialized) {
            val mediaDecoderFactory = VODMediaDecoderFactory(context, ExoPlayerV2PlayerFactory(AvTransferFormat.Progressive))
            mediaContentIdentifierCreatorFactory = DefaultMediaContentIdentifierCreatorFactory(mediaDecoderFactory)
        }

        // The identifier comes from mediaContentIdentifierFactory.create(vpid), which with the
        // default factory updates mediaContentVpid as a side effect.
        return PlayRequest.create(mediaContentIdentifierCreatorFactory.create(mediaDecoderFactory, mediaContentIdentifierFactory.create(vpid), productName.toString(), productVersion.toString()), MediaMetadata.MediaType.ONDEMAND, MediaMetadata.MediaAvType.VIDEO, avStatisticsProvider)
            .with(DecoderLibraryName("DashVideoOnDemandMediaDecoder"))
            .with(DecoderLibraryVersion("3.1.1"))
            .with(buildMetadata())
    }

    /**
     * This is the one public setter. The client is used the next time a vpid is resolved, so it
     * takes effect from the next forVpid call.
     */
    fun with(mediaSelectorClient: MediaSelectorClient): VODPlayRequestBuilder {
        this.mediaSelectorClient = mediaSelectorClient

        return this
    }

    /**
     * Like the other internal setters, this overwrites the field and stops forVpid from creating
     * its default on later calls.
     */
    internal fun with(playbackConfigAdapter: PlaybackConfigAdapter): VODPlayRequestBuilder {
        this.playbackConfigAdapter = playbackConfigAdapter

        return this
    }

    internal fun with(mediaContentIdentifierFactory: MediaContentIdentifierFactory): VODPlayRequestBuilder {
        this.mediaContentIdentifierFactory = mediaContentIdentifierFactory

        return this
    }

    internal fun with(mediaContentIdentifierCreatorFactory: MediaContentIdentifierCreatorFactory): VODPlayRequestBuilder {
        this.mediaContentIdentifierCreatorFactory = mediaContentIdentifierCreatorFactory

        return this
    }

    internal fun with(mediaDecoderFactory: MediaDecoderFactory): VODPlayRequestBuilder {
        this.mediaDecoderFactory = mediaDecoderFactory

        return this
    }
}
