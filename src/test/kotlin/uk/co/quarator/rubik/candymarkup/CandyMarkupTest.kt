/*
 * Renders markup XML into Android spanned text and checks the text, the bold style span and where
 * tapped links are sent. The render helper chains parsing and rendering and passes the renderer a
 * fake ClickableSpanFactory. Each span that factory creates records its destination and URI in the
 * tapped list when clicked, so a test can click spans and then compare that list.
 */
package uk.co.quarator.rubik.candymarkup

import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CandyMarkupTest {

    /**
     * Filled in click order, which is why the link test sorts spans by start position before
     * clicking them.
     */
    private val tapped = mutableListOf<Pair<ClickableSpanFactory.Destination, String>>()
    private val spans = object : ClickableSpanFactory {
        override fun create(destination: ClickableSpanFactory.Destination, uri: String) = object : ClickableSpan() {
            override fun onClick(widget: View) { tapped += destination to uri }
        }
    }

    /**
     * The false argument is passed to render unchanged. The cast holds because every test here
     * expects styled output.
     */
    private fun render(xml: String) = parseXml(xml).render(ApplicationProvider.getApplicationContext(), false, spans) as Spanned

    @Test
    fun `a paragraph keeps its text and styles its bold part`() {
        val text = render("<paragraph>Hello <bold>big</bold> world</paragraph>")

        assertEquals("Hello big world", text.toString())
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single { it.style == Typeface.BOLD }
        // In "Hello big world" the word big starts after the six characters of "Hello ", so the
        // bold span covers offsets 6 to 9.
        assertEquals(6 to 9, text.getSpanStart(bold) to text.getSpanEnd(bold))
    }

    @Test
    fun `app links open inside the app and live pages outside it`() {
        val text = render(
            "<paragraph><link><caption>story</caption><url href=\"https://example.test/a\" platform=\"newsapps\"/></link> " +
                "<link><caption>live</caption><url href=\"https://example.test/live/b\" platform=\"newsapps\"/></link></paragraph>"
        )

        // getSpans does not promise document order, so sorting by start position makes the first
        // click the story link and the second click the live link.
        text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }.forEach { it.onClick(View(ApplicationProvider.getApplicationContext())) }

        assertEquals(
            listOf(ClickableSpanFactory.Destination.INTERNAL to "https://example.test/a", ClickableSpanFactory.Destination.EXTERNAL to "https://example.test/live/b"),
            tapped
        )
    }

    @Test
    fun `an unordered list joins its non-blank items`() {
        // The middle item holds only a space and is left out. The other two items are joined by a
        // single newline, with no marker characters or trailing newline in the text.
        assertEquals("one\ntwo", render("<list type=\"unordered\"><listItem>one</listItem><listItem> </listItem><listItem>two</listItem></list>").toString())
    }
}
