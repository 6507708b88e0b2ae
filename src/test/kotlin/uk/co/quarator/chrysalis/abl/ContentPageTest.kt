package uk.co.quarator.chrysalis.abl

import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.quarator.chrysalis.abl.mapping.toEntity
import uk.co.quarator.chrysalis.ablinteractor.serialization.AblDeserializers
import uk.co.quarator.chrysalis.colca.core.RepositoryBuilder
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions
import uk.co.quarator.chrysalis.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.chrysalis.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ContentResponse
import uk.co.quarator.rubik.content.CollectionHeader
import uk.co.quarator.rubik.content.Copyright
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.TitleBadgeType
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionLargePromo
import uk.co.quarator.rubik.content.presentation.AudioPresentation
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.presentation.WebPresentation
import uk.co.quarator.rubik.content.promo.SmallCarouselPromoCard
import uk.co.quarator.rubik.content.topic.BillboardTopicPromoNews
import uk.co.quarator.stubs.contentapi.ContentApiServer

@RunWith(RobolectricTestRunner::class)
class ContentPageTest {
    private val server = ContentApiServer().start()
    private val network = RepositoryBuilder(OkHttpNetworkSource(OkHttpClient()), AblDeserializers.createDeserializer()).build()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `the front page comes out as the feed's content models`() {
        val response = network.fetch(server.pageUrl("front_page"), FetchOptions.Builder().createFetchOptions()).blockingFirst()
        val page = (response as ContentResponse).toEntity(RuntimeEnvironment.getApplication().resources)

        val billboard = page.items.first() as BillboardTopicPromoNews
        assertEquals(TitleBadgeType.LIVE, billboard.badge?.type)
        assertTrue(page.items[1] is CollectionHeader)
        assertTrue(page.items.any { it is HierarchicalCollectionLargePromo })
        assertTrue(page.items.any { it is SectionHeader })
        val promos = page.items.filterIsInstance<SmallHorizontalPromoCard>()
        assertEquals(listOf(SingleRendererPresentation(true), AudioPresentation, WebPresentation(true)),
            promos.map { it.link.destination.presentation })
        assertEquals(server.pageUrl("news/world-5", "article"), promos.first().link.destination.uri)
        val carousel = page.items.filterIsInstance<NoPaddingCarousel>().single()
        assertTrue(carousel.items.all { it is SmallCarouselPromoCard })
        assertTrue(page.items.last() is Copyright)
        assertEquals("front_page", page.metadata.name)
    }
}
