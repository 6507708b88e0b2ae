package uk.co.quarator.android.editmytopics.tabs

/**
 * Data class containing information pertinent to configuring an Edit My Topics tab item with the ViewPager.
 *
 * @param title the String to populate the tab item title with.
 * @param description the String to populate the tab item description with.
 * @see EditMyTopicsPagerFragmentProvider
 */
data class EditMyTopicsTabConfig(
    val title: String? = null,
    val description: String? = null
)
