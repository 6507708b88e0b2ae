/*
 * Checks that AppFragmentFactory builds fragments from a map of classes to providers. A class in
 * the map is served by its provider, and a class that is not in the map is built through its
 * default constructor.
 */
package uk.co.quarator.chrysalis.core.fragment

import androidx.fragment.app.Fragment
import javax.inject.Provider
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppFragmentFactoryTest {

    class BoundFragment : Fragment()
    class PlainFragment : Fragment()

    @Test
    fun `bound fragments come from their providers, others from the default constructor`() {
        val bound = BoundFragment()
        /**
         * The provider always returns the same instance, which lets assertSame prove the provider
         * was used.
         */
        val factory = AppFragmentFactory(mapOf(BoundFragment::class.java to Provider<Fragment> { bound }))
        val loader = javaClass.classLoader!!

        assertSame(bound, factory.instantiate(loader, BoundFragment::class.java.name))
        /**
         * PlainFragment is not in the map, so only a new instance of the right type can be
         * checked.
         */
        assertTrue(factory.instantiate(loader, PlainFragment::class.java.name) is PlainFragment)
    }
}
