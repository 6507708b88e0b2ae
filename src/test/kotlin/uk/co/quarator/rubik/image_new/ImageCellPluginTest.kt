package uk.co.quarator.rubik.image_new

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import io.reactivex.subjects.PublishSubject
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.rubik.content.ImageWithRichText
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.GalleryPresentation
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.image_new.legacy.ImageCellPlugin
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.uiaction.Action

@RunWith(RobolectricTestRunner::class)
class ImageCellPluginTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val server = MockWebServer()

    @Before
    fun start() = server.start(InetAddress.getByName("127.0.0.1"), 0)

    @After
    fun stop() = server.shutdown()

    @Test
    fun `an image loads from its url, shows its copyright and alt text, and a tap opens it in a gallery`() {
        // The body is queued before the URL is built and the view is bound, so the first request
        // receives it.
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(16))))
        val url = server.url("/images/picture.jpg").toString()
        val item = ImageWithRichText(
            ImageWithRichText.Source(url, NoWidthMethod, 1.5f),
            metadata = ImageWithRichText.Metadata(altText = "A bridge at dusk", caption = null, copyrightText = "Photo agency")
        )
        val events = PublishSubject.create<PluginItemEvent>()
        val received = events.test()
        val plugin = ImageCellPlugin()
        val adapter = ListDelegationAdapter(AdapterDelegatesManager<List<Diffable>>().addDelegate(plugin.createDelegate(events)))
            .apply { items = listOf(plugin.map(item)) }

        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        val view = holder.itemView.apply {
            // A fixed width and laid-out bounds give the image view a size before the looper is
            // drained.
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
            layout(0, 0, 480, measuredHeight)
        }
        // Draining the main looper runs the tasks posted while binding and layout.
        shadowOf(Looper.getMainLooper()).idle()

        // takeRequest returns null after ten seconds without a request, which fails the assertion.
        assertNotNull("the image is requested from its url", server.takeRequest(10, TimeUnit.SECONDS))
        val image = view.findViewById<View>(R.id.image_item)
        // The alt text becomes the image view's content description.
        assertEquals("A bridge at dusk", image.contentDescription)
        assertEquals("Photo agency", view.findViewById<TextView>(R.id.image_item_badge).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.image_item_badge).visibility)

        image.performClick()

        // The click event carries an empty destination URI with a gallery presentation holding the
        // image URL. The gallery is therefore identified by the image URL, not by the destination.
        received.assertValues(
            PluginItemEvent.ItemClickEvent(Action.IMAGE, Link(Destination("", GalleryPresentation(url)), emptyList()))
        )
    }
}
