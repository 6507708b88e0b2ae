/*
 * Pushes a TopicUpsellViewModel into its TopicUpsellView in order: heading, then body, then only
 * the title of the button.
 */
package uk.co.quarator.android.topicupsellcomponent

class TopicUpsellPresenter(@JvmField val view: TopicUpsellView) {
    fun render(model: TopicUpsellViewModel) {

        view.setHeading(model.heading)
        view.setBody(model.body)
        view.setButtonTitle(model.button.title)
    }
}
