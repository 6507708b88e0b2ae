/*
 * Opens a topic page in IndexFragment inside a bare AppCompatActivity, wiring every dependency by
 * hand instead of through the App. Cell plugins for topic buttons, collection headers and large
 * hierarchical promos let those content types render. IndexViewModel reads from ContentFixture,
 * and a TrackingService object collects events into a list. After the fragment is committed and
 * the looper idled, the test checks the toolbar title, that the list holds items, and that a
 * content event was tracked.
 */
package uk.co.quarator.chrysalis.index

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.ablinteractor.ContentFixture
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.TestAppInfo
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeatDelegate
import uk.co.quarator.chrysalis.core.chartbeat.NoOpChartBeatActions
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.index.di.IndexNavigationModule
import uk.co.quarator.chrysalis.index.di.modules.NoOpFollowsManagerModule
import uk.co.quarator.chrysalis.index.ui.IndexFragment
import uk.co.quarator.chrysalis.index.ui.IndexFragmentArgs
import uk.co.quarator.chrysalis.index.ui.IndexViewModel
import uk.co.quarator.analytics.sign_in.NoSignInProvider
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.collectionheader.legacy.CollectionHeaderCellPlugin
import uk.co.quarator.rubik.content.CollectionHeader
import uk.co.quarator.rubik.content.TopicButton
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionLargePromo
import uk.co.quarator.rubik.hierarchicalcollection.HierarchicalCollectionCellPlugin
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.ui.AndroidDimensionResolver
import uk.co.quarator.rubik.topicbutton.legacy.TopicButtonCellPlugin
import uk.co.quarator.news.app.AppStart

/**
 * A topic page opened in IndexFragment, its content from the content API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class IndexScreenTest {
    @get:Rule
    val appStart = AppStart()
    private val server get() = appStart.content
    private val fixture = ContentFixture()
    /**
     * Filled by track; the final assertion looks here for an Event.Content.
     */
    private val tracked = mutableListOf<Event>()
    /**
     * setEnabled and startSession do nothing, so only track has an effect.
     */
    private val tracking = object : TrackingService {
        override fun setEnabled(enabled: Boolean) = Unit
        override fun startSession() = Unit
        override fun track(event: Event) {
            tracked += event
        }
    }

    @Test
    fun `a topic page shows its items and its title`() {
        val resolver = AndroidDimensionResolver(fixture.context.resources)
        // Maps each content class to a provider of its plugin; the map holds only these three
        // classes.
        val plugins = ContentCellPlugins(mapOf<Class<out uk.co.quarator.rubik.content.Content>, Provider<CellPlugin>>(
            TopicButton::class.java to Provider { TopicButtonCellPlugin(resolver) },
            CollectionHeader::class.java to Provider { CollectionHeaderCellPlugin(resolver) },
            HierarchicalCollectionLargePromo::class.java to Provider { HierarchicalCollectionCellPlugin(resolver) }
        ))
        // PERSISTENT_INDIRECT selects the destination mapper used for taps on this page, and
        // follows go to a no-op manager.
        val viewModel = IndexViewModel(
            fixture.rubikContent, fixture.now, IndexNavigationModule.providesDestinationMapper(BottomNavContext.PERSISTENT_INDIRECT),
            tracking, NoOpFollowsManagerModule.providesFollowManager()
        )
        // A separate index_test preferences file; mode 0 is Context.MODE_PRIVATE.
        val prefs = SharedPreferencesRepository(
            fixture.context, fixture.context.getSharedPreferences("index_test", 0), DarkModePreferenceMapper(fixture.context), TestAppInfo()
        )
        // ChartBeatDelegate gets no sign-in and no-op actions, and AppFlavour.Hindi is the flavour
        // passed to the fragment.
        val fragment = IndexFragment(
            plugins, ViewModelFactory(mutableMapOf(IndexViewModel::class.java to Provider<ViewModel> { viewModel })),
            ChartBeatDelegate(NoSignInProvider(), NoOpChartBeatActions), prefs, AppFlavour.Hindi
        ).apply { arguments = IndexFragmentArgs(server.pageUrl("topics/india", "topic")).toBundle() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val toolbar = fragment.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.index_toolbar)
        assertEquals("topics-india", toolbar.title)
        // The list's id is declared in the baseui module's R, not in this module's.
        val list = fragment.requireView().findViewById<RecyclerView>(uk.co.quarator.rubik.baseui.R.id.content_recycler_view)
        assertTrue(list.adapter!!.itemCount >= 2)
        // Any Event.Content shows that the view model sent a content event through tracking while
        // loading.
        assertTrue(tracked.any { it is Event.Content })
    }
}
