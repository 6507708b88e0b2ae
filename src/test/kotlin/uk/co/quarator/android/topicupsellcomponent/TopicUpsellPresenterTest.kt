/*
 * Checks that TopicUpsellPresenter passes an upsell's heading, body and button title to its view
 * in that order. A null body is passed through as null rather than skipped. A recording view
 * collects each call, and the TopicUpsell is turned into its view model with
 * toTopicUpsellViewModel before rendering.
 */
package uk.co.quarator.android.topicupsellcomponent

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.quarator.rubik.content.LinkButton
import uk.co.quarator.rubik.content.TopicUpsell
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.GridGalleryPresentation

class TopicUpsellPresenterTest {

    @Test
    fun `the upsell shows its heading, body and button title`() {
        val shown = mutableListOf<String?>()
        val view = object : TopicUpsellView {
            override fun setHeading(title: String) { shown += title }
            override fun setBody(body: String?) { shown += body }
            override fun setButtonTitle(buttonText: String) { shown += buttonText }
        }
        val button = LinkButton("Follow topics", Link(Destination("https://example.invalid/topics", GridGalleryPresentation), emptyList()))

        TopicUpsellPresenter(view).render(TopicUpsell("Your news", null, button).toTopicUpsellViewModel())

        assertEquals(listOf("Your news", null, "Follow topics"), shown)
    }
}
