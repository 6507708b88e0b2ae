package uk.co.quarator.chrysalis.plugins

import android.view.View
import android.widget.TextView
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.ImageCellPluginChrysalis
import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.R
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.GalleryPresentation
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.AndroidDimensionResolver
import uk.co.quarator.rubik.uiaction.Action

@RunWith(RobolectricTestRunner::class)
class ImageCellPluginChrysalisTest {

    @Test
    fun `an image shows its caption, alt text and copyright badge, and a tap opens it in the gallery`() {
        val context = themedContext()
        val plugin = ImageCellPluginChrysalis(AndroidDimensionResolver(context.resources))
        val url = "https://example.org/flood.jpg"
        // Going by the assertions below, Metadata's three strings become the content description,
        // the caption and the badge text, in that order.
        val image = Image(Image.Source(url, NoWidthMethod, 1.5f), metadata = Image.Metadata("A flooded street", "Water in the high street", "Agency"))
        val events = PublishSubject.create<PluginItemEvent>()
        val received = events.test()

        // map's result is nullable, so the !! fails the test at once if the image is not mapped.
        val cell = plugin.bindCell(plugin.map(image)!!, events, context)

        assertEquals("Water in the high street", cell.findViewById<TextView>(R.id.image_item_caption).text.toString())
        assertEquals("Agency", cell.findViewById<TextView>(R.id.image_item_badge).text.toString())
        assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.image_item_badge).visibility)
        val imageView = cell.findViewById<View>(R.id.image_item)
        assertEquals("A flooded street", imageView.contentDescription)
        imageView.performClick()
        // The tap emits exactly one ItemClickEvent. The image URL travels inside the
        // GalleryPresentation, and the link carries no trackers.
        received.assertValues(PluginItemEvent.ItemClickEvent(Action.IMAGE, Link(Destination("", GalleryPresentation(url)), emptyList())))
    }
}
