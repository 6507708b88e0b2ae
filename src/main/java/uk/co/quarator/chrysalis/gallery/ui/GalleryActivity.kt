/*
 * Hosts the gallery navigation graph in a container whose fragments come from the injected
 * fragment factory. Right-to-left locale handling is applied first when the app info asks for it.
 */
package uk.co.quarator.chrysalis.gallery.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.chrysalis.core.setRtlLocale
import uk.co.quarator.chrysalis.gallery.R
import uk.co.quarator.chrysalis.gallery.di.inject
import uk.co.quarator.chrysalis.navigation.setNavGraph

/**
 * Full-screen image gallery; the content_id and selected_id extras start its graph.
 */
class GalleryActivity : AppCompatActivity() {
    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    @Inject
    lateinit var appInfo: AppInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        // The fragment factory must be set before super.onCreate, which can recreate saved
        // fragments and would otherwise build them without it.
        supportFragmentManager.fragmentFactory = fragmentFactory
        // Runs before super.onCreate and setContentView, so the layout is inflated after it.
        if (appInfo.isRightToLeft) setRtlLocale()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)
        setNavGraph(R.id.gallery_container, R.navigation.gallery_graph)
    }
}
