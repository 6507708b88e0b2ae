package uk.co.quarator.appcore.renderer.integrations

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import uk.co.quarator.appcore.renderer.integrations.ui.AppCoreScreen
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

@RunWith(RobolectricTestRunner::class)
class AppCoreScreenTest {
    private val compose = createComposeRule()

    /** The manifest declares no ComponentActivity for the compose rule to start: register it. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    private data class Headline(val text: String, val link: Link) : Content
    private data class Unrendered(val text: String) : Content

    private class HeadlinePlugin : RendererPlugin<Headline> {
        @Composable
        override fun Composable(data: Headline, renderer: AppCoreRenderer) {
            Text(data.text, Modifier.clickable { renderer.eventReceiver.handleEvent(OpenLinkEvent(data.link)) })
        }
    }

    private class Holder(content: List<Content>) : AppCoreScreenUIStateHolder {
        val events = mutableListOf<InteractionEvent>()
        override val uiState = MutableStateFlow<AppCoreScreenUIState>(AppCoreScreenUIState.Loaded(content))
        override fun onEvent(event: InteractionEvent) { events += event }
        override fun scrollToTop() = Unit
        override fun resetScrollToTopFlag() = Unit
    }

    @Test
    fun loadedPageIsDrawnByItsPluginsAndTapsReachTheHolder() {
        val link = Link(listOf(Payload("article", "/news/1")))
        val holder = Holder(listOf(Headline("First story", link), Unrendered("No plugin"), Headline("Second story", link)))
        val renderer = AppCoreRendererImpl.Builder()
            .registerPlugin(HeadlinePlugin())
            .withEventHandler { holder.onEvent(it) }
            .build()

        compose.setContent { AppCoreScreen(holder, renderer) }

        compose.onNodeWithText("First story").assertExists()
        compose.onNodeWithText("Second story").assertExists()
        compose.onNodeWithText("No plugin").assertDoesNotExist()
        compose.onNodeWithText("Second story").performClick()
        compose.waitForIdle()
        assertEquals(listOf(OpenLinkEvent(link)), holder.events.filterIsInstance<OpenLinkEvent>())
        assertTrue(holder.events.any { it is uk.co.quarator.appcore.renderer.shared.interaction.LifecycleEvent })
    }
}
