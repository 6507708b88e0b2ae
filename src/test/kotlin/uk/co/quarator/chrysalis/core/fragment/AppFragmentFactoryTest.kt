/*
 * Robolectric tests of two pieces of the core fragment setup. The first checks that
 * AppFragmentFactory returns the instance from a class's provider when the class is in its map,
 * and otherwise builds a new instance. The second checks the lifecycle state that
 * AnalyticsLifecycleOwner starts in when it is made for a fragment already running in a resumed
 * activity.
 */
package uk.co.quarator.chrysalis.core.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.core.util.AnalyticsLifecycleOwner

@RunWith(RobolectricTestRunner::class)
class AppFragmentFactoryTest {

    /**
     * Two empty fragment classes, so one can be in the factory's map and one left out.
     */
    class BoundFragment : Fragment()
    class PlainFragment : Fragment()

    @Test
    fun `bound fragments come from their providers, others from the default constructor`() {
        val bound = BoundFragment()
        /**
         * The provider returns a fixed instance, so the test can check identity rather than just
         * type.
         */
        val factory = AppFragmentFactory(mapOf(BoundFragment::class.java to Provider<Fragment> { bound }))
        val loader = javaClass.classLoader!!

        assertSame(bound, factory.instantiate(loader, BoundFragment::class.java.name))
        /**
         * A class missing from the map yields a new fragment of that class, checked only by its
         * type.
         */
        assertTrue(factory.instantiate(loader, PlainFragment::class.java.name) is PlainFragment)
    }

    @Test
    fun `an analytics lifecycle owner made for a fragment that is already resumed follows it`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PlainFragment()
        // commitNow adds the fragment synchronously, so it has caught up with the already resumed
        // activity before the owner is made.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()

        val owner = AnalyticsLifecycleOwner(fragment)

        // The owner reports STARTED, not RESUMED, for a fragment that is already resumed.
        assertEquals(Lifecycle.State.STARTED, owner.lifecycle.currentState)
    }
}
