/*
 * Renders whole AppCore pages through AppCoreScreen under Robolectric and checks that items appear
 * and that taps reach the screen's state holder as events. Holder serves a fixed Loaded state and
 * records every event it gets. The first test uses the news renderer on a page that mixes the
 * built-in component kinds. The second uses a renderer built with one custom plugin and shows that
 * content without a plugin is not drawn. The rule chain puts the activity registration outermost,
 * so ComponentActivity is known before the compose rule starts it.
 */
package uk.co.quarator.appcore.renderer.component

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import java.time.ZoneOffset
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.PromoCollectionData
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardPromoData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.ChildWidth
import uk.co.quarator.appcore.renderer.component.container.datatypes.ContainerData
import uk.co.quarator.appcore.renderer.component.copyright.datatypes.CopyrightData
import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CTAButton
import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CallToActionBannerData
import uk.co.quarator.appcore.renderer.component.divider.datatypes.DividerData
import uk.co.quarator.appcore.renderer.component.gridrow.datatypes.GridRowData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.TextData
import uk.co.quarator.appcore.renderer.component.section.header.datatypes.SectionHeaderData
import uk.co.quarator.appcore.renderer.component.smallcarouselcard.datatypes.SmallCarouselCardData
import uk.co.quarator.appcore.renderer.integrations.AppCoreScreenUIState
import uk.co.quarator.appcore.renderer.integrations.AppCoreScreenUIStateHolder
import uk.co.quarator.appcore.renderer.integrations.ui.AppCoreScreen
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.publishing.newsapp.NewsRendererFactory
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

@RunWith(RobolectricTestRunner::class)
class AppCorePageTest {
    private val compose = createComposeRule()

    /** The manifest declares no ComponentActivity for the compose rule to start: register it. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    /**
     * Serves a fixed Loaded state for the given content, ignores scroll requests, and keeps every
     * event in order for the assertions.
     */
    private class Holder(content: List<Content>) : AppCoreScreenUIStateHolder {
        val events = mutableListOf<InteractionEvent>()
        override val uiState = MutableStateFlow<AppCoreScreenUIState>(AppCoreScreenUIState.Loaded(content))
        override fun onEvent(event: InteractionEvent) { events += event }
        override fun scrollToTop() = Unit
        override fun resetScrollToTopFlag() = Unit
    }

    /**
     * Content types known only to this test: Headline has a plugin below, Unrendered has none.
     */
    private data class Headline(val text: String, val link: Link) : Content
    private data class Unrendered(val text: String) : Content

    private class HeadlinePlugin : RendererPlugin<Headline> {
        @Composable
        override fun Composable(data: Headline, renderer: AppCoreRenderer) {
            // A tap sends an OpenLinkEvent through the renderer's event receiver, which each test
            // routes to the holder.
            Text(data.text, Modifier.clickable { renderer.eventReceiver.handleEvent(OpenLinkEvent(data.link)) })
        }
    }

    @Test
    fun pageOfSeveralComponentKindsShowsTheirTextsAndTapsOpenTheirLinks() {
        val cardLink = Link(listOf(Payload("article", "/news/2")))
        val headerLink = Link(listOf(Payload("index", "/news/world")))
        val surveyLink = Link(listOf(Payload("url", "https://survey.example/1")))
        val promoLink = Link(listOf(Payload("article", "/news/3")))
        // Builds a promo with only a title and a link whose path ends in the given id.
        fun story(title: String, id: Int) = FullPromoData(title, Link(listOf(Payload("article", "/news/$id"))), null, null, null, null, null, null)
        val page = listOf(
            BillboardPromoData("Watch the debate live", Link(listOf(Payload("url", "/live"))), null, "Tonight at nine", null, null, "ELECTION", null, Spacing.Theme, Spacing.None),
            PromoData("Flood defences hold", PromoType.Medium(null, Topic("UK", null), null), promoLink, null, null, Spacing.Theme, Spacing.None),
            PromoCollectionData(PromoCollectionData.Type.Simple(hasFirstDivider = false), listOf(story("Rail strike ends", 4), story("Budget day", 5)), Spacing.None, Spacing.None),
            SectionHeaderData("World", headerLink, "Latest from abroad", Spacing.Theme, Spacing.None),
            TextData(text = "Storm warning for the coast", ranges = emptyList()),
            DividerData(Spacing.Theme, Spacing.None),
            GridRowData(
                items = listOf(SmallCarouselCardData("Weather"), SmallCarouselCardData("Travel", cardLink)),
                horizontalOuterSpacing = Spacing.Theme,
                verticalOuterSpacing = Spacing.None,
                horizontalInnerSpacing = Spacing.None,
                horizontalItemSpacing = Spacing.Theme,
            ),
            ContainerData(listOf(TextData(text = "Inside a container", ranges = emptyList()))),
            CarouselData(
                items = listOf(SmallCarouselCardData("Football"), SmallCarouselCardData("Cricket")),
                sectionTitle = null,
                carouselType = CarouselType.WrapContentHeight(ChildWidth.WrapContent),
                horizontalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.None,
                verticalOuterSpacing = Spacing.None,
                verticalInnerSpacing = Spacing.None,
                horizontalItemSpacing = Spacing.Theme,
            ),
            CallToActionBannerData("Tell us what you think", null, listOf(CTAButton("Start survey", surveyLink)), Spacing.Theme, Spacing.None),
            CopyrightData(lastUpdatedMsec = 1718000000000L, verticalOuterSpacing = Spacing.Theme, zoneId = ZoneOffset.UTC),
        )
        val holder = Holder(page)
        // Events from the news renderer are forwarded to the holder, so the taps below can be
        // checked.
        val renderer = NewsRendererFactory().renderer { holder.onEvent(it) }

        // The renderer's theme wraps the screen so the news components are drawn with their
        // styling.
        compose.setContent { renderer.appCoreTheme.Apply { AppCoreScreen(holder, renderer) } }

        // The page is a lazy list: scroll each item into view before looking at it.
        val pageList = compose.onAllNodes(hasScrollToNodeAction())[0] // the page list comes before the carousel inside it
        // Scrolls the page to the first node containing the text, then finds that node by
        // substring, since some texts sit inside longer strings.
        fun onScreen(text: String) = pageList.performScrollToNode(hasText(text, substring = true)).let { compose.onNodeWithText(text, substring = true) }
        listOf("Watch the debate live", "ELECTION", "Tonight at nine", "Flood defences hold", "UK", "Rail strike ends", "Budget day", "World", "Latest from abroad", "Storm warning for the coast", "Weather", "Travel", "Inside a container",
            "Football", "Cricket", "Tell us what you think", "Copyright © 2024")
            .forEach { onScreen(it).assertExists() }
        onScreen("Flood defences hold").performClick()
        // Weather has no link, so tapping it adds no OpenLinkEvent: five taps are expected to give
        // four events.
        onScreen("Weather").performClick()
        onScreen("Travel").performClick()
        onScreen("Latest from abroad").performClick()
        onScreen("Start survey").performClick()
        // Lets the clicks be processed before the events are read.
        compose.waitForIdle()
        // Only OpenLinkEvents are compared, because the holder also receives other events, such as
        // lifecycle ones.
        assertEquals(listOf(OpenLinkEvent(promoLink), OpenLinkEvent(cardLink), OpenLinkEvent(headerLink), OpenLinkEvent(surveyLink)), holder.events.filterIsInstance<OpenLinkEvent>())
    }

    @Test
    fun loadedPageIsDrawnByItsPluginsAndTapsReachTheHolder() {
        val link = Link(listOf(Payload("article", "/news/1")))
        val holder = Holder(listOf(Headline("First story", link), Unrendered("No plugin"), Headline("Second story", link)))
        // The renderer has only the Headline plugin, so nothing draws Unrendered content.
        val renderer = AppCoreRendererImpl.Builder()
            .registerPlugin(HeadlinePlugin())
            .withEventHandler { holder.onEvent(it) }
            .build()

        compose.setContent { AppCoreScreen(holder, renderer) }

        compose.onNodeWithText("First story").assertExists()
        compose.onNodeWithText("Second story").assertExists()
        // Content with no registered plugin is skipped without breaking the page: both headlines
        // around it still show.
        compose.onNodeWithText("No plugin").assertDoesNotExist()
        compose.onNodeWithText("Second story").performClick()
        compose.waitForIdle()
        assertEquals(listOf(OpenLinkEvent(link)), holder.events.filterIsInstance<OpenLinkEvent>())
        // The screen also reports lifecycle events to the holder by itself, without any tap.
        assertTrue(holder.events.any { it is uk.co.quarator.appcore.renderer.shared.interaction.LifecycleEvent })
    }
}
