/*
 * Checks the article gallery in two parts: GalleryFragment hosted in a bare AppCompatActivity, and
 * GalleryPageCallback on its own. The fragment gets a GalleryViewModel built from ContentFixture's
 * content source and clock, handed out through a ViewModelFactory map, and it gets its page URL
 * through navigation args. After commitNow, the main looper is idled so that the loaded images
 * reach the adapter. The callback test feeds in one colour payload and reads the background of the
 * layout the callback was given.
 */
package uk.co.quarator.chrysalis.gallery

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.chrysalis.ablinteractor.ContentFixture
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.gallery.ui.GalleryFragment
import uk.co.quarator.chrysalis.gallery.ui.GalleryFragmentArgs
import uk.co.quarator.chrysalis.gallery.ui.GalleryViewModel
import uk.co.quarator.chrysalis.gallery.ui.adapter.GalleryAdapter
import uk.co.quarator.chrysalis.gallery.ui.adapter.GalleryImageItem
import uk.co.quarator.chrysalis.gallery.model.ColourPayload
import uk.co.quarator.chrysalis.gallery.ui.view.GalleryMotionLayout
import uk.co.quarator.chrysalis.gallery.ui.view.GalleryPageCallback
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.news.app.AppStart

/**
 * The gallery of an article page, its content from the content API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryScreenTest {
    @get:Rule
    val appStart = AppStart()
    private val server get() = appStart.content
    /**
     * Supplies the content source and clock the view model below is built from.
     */
    private val fixture = ContentFixture()

    @Test
    fun `the gallery pages through the images of its article`() {
        val viewModel = GalleryViewModel(fixture.rubikContent, fixture.now)
        // The factory map returns this same viewModel for GalleryViewModel, so the fragment uses
        // the instance built above rather than creating its own.
        val fragment = GalleryFragment(
            ViewModelFactory(mutableMapOf(GalleryViewModel::class.java to Provider<ViewModel> { viewModel })),
            ContentItemDataMapper(ContentCellPlugins(emptyMap()))
        ).apply { arguments = GalleryFragmentArgs(server.pageUrl("news/world-2", "article")).toBundle() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // commitNow attaches the fragment synchronously, and the idle that follows lets posted
        // work, such as loading the page, finish.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val pager = fragment.requireView().findViewById<ViewPager2>(R.id.gallery_viewpager)
        // The cast to GalleryImageItem fails the test if the adapter holds any other item type.
        val images = (pager.adapter as GalleryAdapter).currentList.map { (it as GalleryImageItem).image.url }
        // The URL still has its {width} placeholder, so the list holds the raw template, not a
        // sized image URL.
        assertEquals(listOf("https://ichef.example/news/2/{width}/image-2.jpg"), images)
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun `the colour of an image past the thirtieth, arriving first, becomes the background`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = GalleryMotionLayout(activity)
        // A fresh ViewPager2 with no adapter and a plain TextView are enough to build the
        // callback; only root is checked.
        val callback = GalleryPageCallback(ViewPager2(activity), root, TextView(activity), activity)

        // A colour at index 30 arrives with no earlier colour delivered, and the assertion shows
        // this first arrival is applied to root's background.
        callback.addColour(ColourPayload(30, Color.RED))

        assertEquals(Color.RED, (root.background as ColorDrawable).color)
    }
}

