package uk.co.quarator.android.editmytopics.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Custom ViewPager2 adapter for the Edit My Topics view pager.
 * <p>
 * Uses FragmentStateAdapter as base class; fragments are created from the factory set
 * passed to [setFragments].
 */
class EditMyTopicsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Must be set through setFragments before the pager asks for the item count, or reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentFactorySet: EditMyTopicsPagerFragmentFactorySet

    /**
     * Each call runs the factory again, so a new fragment is built.
     */
    override fun createFragment(position: Int): Fragment = fragmentFactorySet.factories[position]()

    override fun getItemCount() = fragmentFactorySet.factories.size

    fun setFragments(fragmentFactorySet: EditMyTopicsPagerFragmentFactorySet) {
        this.fragmentFactorySet = fragmentFactorySet
    }
}
