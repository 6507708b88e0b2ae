/*
 * Display contract the presenter writes to; of the three values, only the body may be null.
 */
package uk.co.quarator.android.topicupsellcomponent

interface TopicUpsellView {
    fun setHeading(title: String)
    fun setBody(body: String?)
    fun setButtonTitle(buttonText: String)
}
