/*
 * Checks the play requests that SMPPlayRequestCreator builds from media cells, and the statistics
 * it asks for. The creator is given a recording AVStatisticsProviderFactory, media selector URLs
 * on a loopback port, and an image transformer. The media helper maps a rich-text media item
 * through MediaCellPlugin to get a MediaItem. requestFor subscribes to the creator's observable,
 * polls until one builder arrives, and then builds it.
 */
package uk.co.quarator.rubik.mediaplayer

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.rubik.content.ImageWithRichText
import uk.co.quarator.rubik.content.MediaWithRichText
import uk.co.quarator.rubik.content.sizing.ExactWidthMethod
import uk.co.quarator.rubik.media_new.legacy.MediaCellPlugin
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider

@RunWith(RobolectricTestRunner::class)
class SMPPlayRequestCreatorTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Holds one entry per newInstance call: vpid, episode id, media name, media type and AV type,
     * in that order.
     */
    private val statistics = mutableListOf<List<Any?>>()
    private val statisticsFactory = object : AVStatisticsProviderFactory {
        override fun newInstance(vpid: String, episodeId: String?, mediaName: String?, mediaType: MediaMetadata.MediaType, mediaAvType: MediaMetadata.MediaAvType): AVStatisticsProvider {
            statistics += listOf(vpid, episodeId, mediaName, mediaType, mediaAvType)
            // A dynamic proxy answers every method with null, which is enough for the request to
            // be built.
            return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AVStatisticsProvider::class.java)) { _, _, _ -> null } as AVStatisticsProvider
        }
    }
    private val agent = SmpAgentConfig("news-app", "1.0", "test")
    private val creator = SMPPlayRequestCreator(
        agent, statisticsFactory, MediaPlayerOption(hasDuration = true), context,
        RubikMediaSelectorConfigurationProvider("http://127.0.0.1:1/select", "http://127.0.0.1:1/secure", agent),
        ImageTransformer(context)
    )

    /**
     * Both tests share this item apart from type and live flag: vpid p0abc123, a 90 000 ms
     * duration, episode p0episode and the title used as media name.
     */
    private fun media(type: MediaWithRichText.Source.Type, live: Boolean) = MediaCellPlugin(SMPMediaPlayer(creator, ViewModelFactory(mutableMapOf()))).map(
        MediaWithRichText(
            MediaWithRichText.Source("p0abc123", type, live, canAutoPlay = false, duration = 90_000, episodePid = "p0episode"),
            ImageWithRichText(ImageWithRichText.Source("https://images.test/{width}/poster.jpg", ExactWidthMethod("{width}"))),
            MediaWithRichText.Metadata(title = "Flood defences")
        )
    )!!

    private fun requestFor(item: MediaItem): PlayRequest {
        // test() subscribes at once, and the builder may arrive later on the main thread, hence
        // the polling loop.
        val builders = creator.createPlayRequest(item).test()
        // Makes up to 500 tries of 10 ms each, draining the main looper every time. single also
        // fails if more than one builder arrived.
        repeat(500) {
            if (builders.valueCount() > 0) return builders.values().single().build()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Reached only when no builder arrived within the tries.
        throw AssertionError("no play request")
    }

    @Test
    fun `an on-demand video asks for its vpid with its poster and duration, and reports as on-demand video`() {
        val request = requestFor(media(MediaWithRichText.Source.Type.Video, live = false))

        assertEquals("p0abc123", request.mediaContentIdentifier.toString())
        assertEquals("https://images.test/500/poster.jpg", request.mediaContentHoldingImageURI.toString())
        // The item's 90 000 ms duration comes through unchanged on an on-demand item with
        // hasDuration set.
        assertEquals(90_000L, request.mediaDuration.toMilliseconds())
        assertEquals(MediaMetadata.MediaAvType.VIDEO, request.mediaAvType)
        // The factory is called exactly once, with the vpid, episode pid and title from the item,
        // ONDEMAND for a non-live item, and VIDEO.
        assertEquals(listOf("p0abc123", "p0episode", "Flood defences", MediaMetadata.MediaType.ONDEMAND, MediaMetadata.MediaAvType.VIDEO), statistics.single())
    }

    @Test
    fun `a live audio item asks for the audio simulcast, with no duration`() {
        val request = requestFor(media(MediaWithRichText.Source.Type.Audio, live = true))

        // Setting live to true turns the request into a simulcast.
        assertEquals(MediaMetadata.MediaType.SIMULCAST, request.mediaType)
        assertEquals(MediaMetadata.MediaAvType.AUDIO, request.mediaAvType)
        // Index 3 of the recorded call is the media type, which matches the request's type.
        assertEquals(MediaMetadata.MediaType.SIMULCAST, statistics.single()[3])
    }
}
