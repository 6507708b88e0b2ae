/*
 * Fetches pages from a local ContentApiServer through ContentFixture's three interactors and
 * checks each mapping: feed content models, AppCore items, and business items for an article. Two
 * failure cases follow. A missing page with no bundled copy errors with an IOException, and a body
 * the deserializer rejects errors and sends a JsonError monitoring event. Each test instance
 * starts its own server and fixture, and the server is shut down after each test.
 */
package uk.co.quarator.chrysalis.ablinteractor

import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.analytics.telemetry.model.MonitoringContext
import uk.co.quarator.analytics.telemetry.model.MonitoringEvent
import uk.co.quarator.chrysalis.abl.rubikdomain.ContentResponseRubik
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardPromoData
import uk.co.quarator.appcore.renderer.component.copyright.datatypes.CopyrightData
import uk.co.quarator.appcore.renderer.component.section.header.datatypes.SectionHeaderData
import uk.co.quarator.chrysalis.ablinteractor.model.ABLResponseWrapper
import uk.co.quarator.chrysalis.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Headline
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Copyright as BusinessCopyright
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TextContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Span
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
class FetchContentTest {
    @get:Rule
    val temp = TemporaryFolder()

    /**
     * Started in the field initialiser, so it runs before any test method and tearDown must shut
     * it down.
     */
    private val server = ContentApiServer().start()
    private val fixture = ContentFixture()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `the front page comes out as the feed's content models`() {
        // blockingFirst waits for the first emission, and the cast fails the test if another
        // response type comes back.
        val page = fixture.rubikContent.fetchContentItems(server.pageUrl("front_page")).blockingFirst() as ContentResponseRubik

        // The first item is a billboard with a live badge, and the next is a collection header.
        val billboard = page.items.first() as BillboardTopicPromoNews
        assertEquals(TitleBadgeType.LIVE, billboard.badge?.type)
        assertTrue(page.items[1] is CollectionHeader)
        assertTrue(page.items.any { it is HierarchicalCollectionLargePromo })
        assertTrue(page.items.any { it is SectionHeader })
        val promos = page.items.filterIsInstance<SmallHorizontalPromoCard>()
        // The small promos' destinations map, in page order, to single-renderer, audio and web
        // presentations.
        assertEquals(listOf(SingleRendererPresentation(true), AudioPresentation, WebPresentation(true)),
            promos.map { it.link.destination.presentation })
        // The first promo's link URI is this server's URL for that article page.
        assertEquals(server.pageUrl("news/world-5", "article"), promos.first().link.destination.uri)
        val carousel = page.items.filterIsInstance<NoPaddingCarousel>().single()
        assertTrue(carousel.items.all { it is SmallCarouselPromoCard })
        assertTrue(page.items.last() is Copyright)
        assertEquals("front_page", page.metadata.name)
    }

    @Test
    fun `the front page comes out as AppCore items`() {
        val page = fixture.appCoreContent.fetchContentItems(server.pageUrl("front_page")).blockingFirst()
            as ABLResponseWrapper.ItemsWrapper

        // Only three item kinds come out of the front page for AppCore, in this order.
        assertEquals(listOf(BillboardPromoData::class, SectionHeaderData::class, CopyrightData::class),
            page.appCoreItems.map { it::class })
        assertEquals("Top stories", (page.appCoreItems[1] as SectionHeaderData).text)
    }

    @Test
    fun `an article comes out as business items`() {
        // The ARTICLE context is passed with the fetch and goes with any report it makes.
        val article = fixture.businessResponse.fetchContentItems(server.pageUrl("news/world-2", "article"), MonitoringContext.ARTICLE)
            .blockingFirst() as ContentResponse

        val headline = article.items.first() as Headline
        // Compares against the exact epoch millisecond value, so any rounding or zone shift in the
        // mapping would fail here.
        assertEquals(Instant.fromEpochMilliseconds(1765700000000), headline.lastPublished)
        val texts = article.items.filterIsInstance<TextContainer>()
        // An article yields an introduction container followed by a body container.
        assertEquals(listOf(TextContainer.ContainerType.INTRODUCTION, TextContainer.ContainerType.BODY), texts.map { it.containerType })
        // The second span of the body text is a link whose URL is this server's topic URL.
        assertEquals(server.pageUrl("topics/india", "topic"), (texts[1].text.spans[1] as Span.LinkSpan).link.url)
        assertEquals(2025, (article.items.last() as BusinessCopyright).year)
    }

    @Test
    fun `an error status fails the fetch when no bundled page stands in`() {
        // test() subscribes with a TestObserver, awaitDone bounds the wait at five seconds, and
        // single() requires exactly one error.
        val error = fixture.rubikContent.fetchContentItems(server.pageUrl("no_such_page")).test()
            .awaitDone(5, TimeUnit.SECONDS).errors().single()

        assertTrue(error is java.io.IOException)
    }

    @Test
    fun `a malformed body fails the fetch and is reported as a JSON error`() {
        // Writes a ContentResponse with an empty items list into an abl folder, which the second
        // server serves from temp.root.
        File(temp.newFolder("abl"), "broken.json").writeText("""{"data":{"type":"ContentResponse","items":[]}}""")
        val brokenServer = ContentApiServer(temp.root).start()
        try {
            val url = brokenServer.pageUrl("broken")
            fixture.rubikContent.fetchContentItems(url).test().awaitDone(5, TimeUnit.SECONDS)
                .assertNoValues().assertError { true }

            // poll waits up to five seconds because the event is sent asynchronously. The cast
            // fails the test if the first event is of another kind.
            val event = fixture.events.poll(5, TimeUnit.SECONDS) as MonitoringEvent.JsonError
            // Reports from the feed interactor carry the ALL_NEWS context.
            assertEquals(MonitoringContext.ALL_NEWS, event.appContext)
        } finally {
            // Runs in finally, so the second server is stopped even when an assertion fails.
            brokenServer.shutdown()
        }
    }
}
