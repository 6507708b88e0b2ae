/*
 * Hosts the settings screens. It injects itself from a new SettingsComponent, installs the
 * injected fragment factory and applies right-to-left when AppInfo asks for it, all before
 * super.onCreate. Only then does it set the layout and attach the settings navigation graph.
 */
package uk.co.quarator.chrysalis.settings.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.chrysalis.core.setRtlLocale
import uk.co.quarator.chrysalis.navigation.setNavGraph
import uk.co.quarator.chrysalis.settings.R
import uk.co.quarator.chrysalis.settings.di.DaggerSettingsComponent

/**
 * Hosts the settings graph; its fragments come from the settings component's fragment factory.
 */
class SettingsActivity : AppCompatActivity() {
    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    @Inject
    lateinit var appInfo: AppInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        // A fresh component is built on every onCreate, so scoped bindings live as long as this
        // activity instance.
        DaggerSettingsComponent.factory().create(provideCoreComponent(this)).inject(this)
        // Must precede super.onCreate, where saved fragments are restored, so that fragments with
        // constructor dependencies can be rebuilt.
        supportFragmentManager.fragmentFactory = fragmentFactory
        if (appInfo.isRightToLeft) setRtlLocale()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        // Called after setContentView, once the settings_container view is in the hierarchy.
        setNavGraph(R.id.settings_container, R.navigation.settings_graph)
    }
}
