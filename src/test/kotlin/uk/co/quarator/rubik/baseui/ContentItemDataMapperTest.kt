/*
 * Checks that content items become cell view models through a registry of plugins keyed by content
 * class, and that the registry can be changed at run time. One ContentCellPlugins instance is
 * built from a map of classes to providers, each provider creating a plugin around the same
 * dimension resolver, and both tests work on that instance. The first test sends a mixed list
 * through ContentItemDataMapper. The second replaces an entry with addDelegate and then looks
 * entries up with pluginByType.
 */
package uk.co.quarator.rubik.baseui

import androidx.test.core.app.ApplicationProvider
import javax.inject.Provider
import kotlinx.parcelize.Parcelize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Divider
import uk.co.quarator.rubik.content.TopicButton
import uk.co.quarator.rubik.content.TopicButtonState
import uk.co.quarator.rubik.divider.legacy.DividerCellPlugin
import uk.co.quarator.rubik.divider.legacy.DividerCellViewModel
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.ui.AndroidDimensionResolver
import uk.co.quarator.rubik.topicbutton.legacy.TopicButtonCellPlugin
import uk.co.quarator.rubik.topicbutton.legacy.TopicButtonCellViewModel

@RunWith(RobolectricTestRunner::class)
class ContentItemDataMapperTest {

    /**
     * A content type with no entry in the plugin map, used to show what happens to items that no
     * plugin claims.
     */
    @Parcelize
    private class Unknown : Content

    /**
     * Robolectric supplies the application context, so real resources back the dimension resolver
     * that both plugins share.
     */
    private val resolver = AndroidDimensionResolver(ApplicationProvider.getApplicationContext<android.content.Context>().resources)
    private val plugins = ContentCellPlugins(
        mapOf<Class<out Content>, Provider<CellPlugin>>(
            Divider::class.java to Provider { DividerCellPlugin(resolver) },
            TopicButton::class.java to Provider { TopicButtonCellPlugin(resolver) }
        )
    )

    @Test
    fun `each item is mapped by the plugin of its class, and items without a plugin are dropped`() {
        val button = TopicButton("topic-1", "Follow", TopicButtonState.Unfollowed, null)
        val divider = Divider()

        // The input order is button, unknown, divider. The expected output keeps the button and
        // the divider in that order with the unknown item gone, so dropping an item does not
        // reorder the rest.
        val cells = ContentItemDataMapper(plugins).map(listOf(button, Unknown(), divider))

        assertEquals(listOf(TopicButtonCellViewModel(button), DividerCellViewModel(divider.gridSpanWithPosition)), cells)
    }

    @Test
    fun `a plugin added for a class replaces the default one`() {
        val replacement = DividerCellPlugin(resolver)
        // A divider plugin is registered under the button class on purpose. The identity check
        // below can only pass if addDelegate replaced the plugin built from the provider.
        plugins.addDelegate(TopicButton::class.java, replacement)

        assertTrue(plugins.pluginByType(TopicButton::class.java) === replacement)
        // Looking up a class that was never registered gives null rather than throwing.
        assertEquals(null, plugins.pluginByType(Unknown::class.java))
    }
}
