/*
 * Prepares injection, the fragment factory and the locale before the base onCreate runs. It then
 * inflates the standard index layout and starts the vertical video graph in its container.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.chrysalis.core.setRtlLocale
import uk.co.quarator.chrysalis.index.di.inject
import uk.co.quarator.chrysalis.navigation.setNavGraph
import uk.co.quarator.chrysalis.verticalvideo.R

/**
 * Hosts the vertical video graph; the content_id and selected_position extras start its fragment.
 */
class VerticalVideoActivity : AppCompatActivity() {
    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    @Inject
    lateinit var appInfo: AppInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first, because fragmentFactory and appInfo are lateinit and are read on the
        // next two lines.
        inject()
        // Set before super.onCreate so fragments restored from saved state are rebuilt through the
        // injected factory, which can pass constructor arguments.
        supportFragmentManager.fragmentFactory = fragmentFactory
        // Switched before super.onCreate and before inflation, so the restored fragments and the
        // layout are created with the right-to-left locale.
        if (appInfo.isRightToLeft) setRtlLocale()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_standard_index)
        setNavGraph(R.id.index_container, R.navigation.vertical_video_graph)
    }
}
