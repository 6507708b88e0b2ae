package uk.co.quarator.appcore.renderer.component

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import java.time.ZoneOffset
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.appcore.renderer.component.container.ContainerPlugin
import uk.co.quarator.appcore.renderer.component.container.datatypes.ContainerData
import uk.co.quarator.appcore.renderer.component.copyright.CopyrightPlugin
import uk.co.quarator.appcore.renderer.component.copyright.datatypes.CopyrightData
import uk.co.quarator.appcore.renderer.component.divider.DividerPlugin
import uk.co.quarator.appcore.renderer.component.divider.datatypes.DividerData
import uk.co.quarator.appcore.renderer.component.gridrow.GridRowPlugin
import uk.co.quarator.appcore.renderer.component.gridrow.datatypes.GridRowData
import uk.co.quarator.appcore.renderer.component.richtext.RichTextPlugin
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.TextData
import uk.co.quarator.appcore.renderer.component.smallcarouselcard.SmallCarouselCardPlugin
import uk.co.quarator.appcore.renderer.component.smallcarouselcard.datatypes.SmallCarouselCardData
import uk.co.quarator.appcore.renderer.integrations.AppCoreScreenUIState
import uk.co.quarator.appcore.renderer.integrations.AppCoreScreenUIStateHolder
import uk.co.quarator.appcore.renderer.integrations.ui.AppCoreScreen
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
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

    private class Holder(content: List<Content>) : AppCoreScreenUIStateHolder {
        val events = mutableListOf<InteractionEvent>()
        override val uiState = MutableStateFlow<AppCoreScreenUIState>(AppCoreScreenUIState.Loaded(content))
        override fun onEvent(event: InteractionEvent) { events += event }
        override fun scrollToTop() = Unit
        override fun resetScrollToTopFlag() = Unit
    }

    @Test
    fun pageOfSeveralComponentKindsShowsTheirTextsAndCardTapsOpenTheirLinks() {
        val cardLink = Link(listOf(Payload("article", "/news/2")))
        val page = listOf(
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
            CopyrightData(lastUpdatedMsec = 1718000000000L, verticalOuterSpacing = Spacing.Theme, zoneId = ZoneOffset.UTC),
        )
        val holder = Holder(page)
        val renderer = AppCoreRendererImpl.Builder()
            .registerPlugin(RichTextPlugin())
            .registerPlugin(DividerPlugin())
            .registerPlugin(GridRowPlugin())
            .registerPlugin(SmallCarouselCardPlugin())
            .registerPlugin(ContainerPlugin())
            .registerPlugin(CopyrightPlugin())
            .withEventHandler { holder.onEvent(it) }
            .build()

        compose.setContent { renderer.appCoreTheme.Apply { AppCoreScreen(holder, renderer) } }

        listOf("Storm warning for the coast", "Weather", "Travel", "Inside a container", "Copyright © 2024")
            .forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("Weather").performClick()
        compose.onNodeWithText("Travel").performClick()
        compose.waitForIdle()
        assertEquals(listOf(OpenLinkEvent(cardLink)), holder.events.filterIsInstance<OpenLinkEvent>())
    }
}
