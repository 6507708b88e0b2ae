/*
 * Contract for a view that shows a DailyBriefingViewModel.
 */
package uk.co.quarator.chrysalis.dailybriefing

interface DailyBriefingView {
    fun setContent(viewModel: DailyBriefingViewModel)
}
