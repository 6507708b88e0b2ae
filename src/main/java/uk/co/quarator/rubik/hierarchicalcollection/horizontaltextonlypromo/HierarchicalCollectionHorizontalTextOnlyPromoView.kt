/*
 * Lists the commands the presenter sends to draw a horizontal text-only promo, mostly as show,
 * hide or set calls for each element, so the presenter can drive any implementation; the
 * component's PromoViewBinder is the one shown.
 */
package uk.co.quarator.rubik.hierarchicalcollection.horizontaltextonlypromo

interface HierarchicalCollectionHorizontalTextOnlyPromoView {
    fun setTimestampContentDescription(text: String)
    fun setTimestampText(text: String)

    fun showTimestamp()
    fun hideTimestamp()

    fun showDivider()
    fun hideDivider()

    fun setTopicContentDescription(text: String)
    fun setTopic(text: String)

    fun showTopic()
    fun hideTopic()

    fun showBreaking(text: String)
    fun hideBreaking()

    fun showLivePulse(text: String)
    fun hideLivePulse()

    fun setTitle(text: String)
    fun setupAudioPageType()
    fun hideDuration()
    fun setupMediaTypeDuration(text: String, durationText: String)
    fun setupVideoPageType()
    fun hideMediaType()

    fun clearListener()
    fun setBottomPadding(shouldAddPadding: Boolean)
}
