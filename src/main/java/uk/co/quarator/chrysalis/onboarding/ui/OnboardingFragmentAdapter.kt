/*
 * Supplies the onboarding ViewPager2 with one page fragment per screen model, in list order, each
 * created from that model's page data.
 */
package uk.co.quarator.chrysalis.onboarding.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class OnboardingFragmentAdapter(
  fragment: Fragment,
  private val screenModels: List<OnboardingScreenModel>
) : FragmentStateAdapter(fragment) {

  override fun getItemCount(): Int {
    return screenModels.count()
  }

  override fun createFragment(position: Int): Fragment {
    return OnboardingPageFragment.newInstance(screenModels[position].onboardingPageFragmentModel)
  }
}
