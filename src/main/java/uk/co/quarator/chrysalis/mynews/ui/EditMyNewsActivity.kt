/*
 * Sets up the screen that shows activity_edit_mynews. Its dependencies are injected through a
 * component built from the core component, and fragments, locale and layout are then configured in
 * onCreate.
 */
package uk.co.quarator.chrysalis.mynews.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.setRtlLocale
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.chrysalis.core.util.lockScreenToPortraitBasedOnResourceFlag
import uk.co.quarator.chrysalis.mynews.R
import uk.co.quarator.chrysalis.mynews.di.DaggerMyNewsComponent

class EditMyNewsActivity : AppCompatActivity() {

    @Inject
    lateinit var appInfo: AppInfo

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        this.lockScreenToPortraitBasedOnResourceFlag(R.bool.my_news_portrait_locked)

        // Injection has to happen here because appInfo and fragmentFactory are lateinit and are
        // read on the following lines.
        DaggerMyNewsComponent.factory()
            .create(provideCoreComponent(this))
            .inject(this)

        // Set before super.onCreate so the fragment manager uses this factory when it recreates
        // fragments from savedInstanceState.
        supportFragmentManager.fragmentFactory = fragmentFactory

        if (appInfo.isRightToLeft) setRtlLocale()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_mynews)
    }
}
