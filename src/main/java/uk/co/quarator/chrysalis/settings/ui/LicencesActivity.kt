/*
 * Shows the licences layout in an activity that first injects itself from a new SettingsComponent
 * and installs the injected fragment factory. The order in onCreate matters: injection, the
 * fragment factory and the locale all come before super.onCreate, which can restore saved
 * fragments. The toolbar's back arrow is wired last.
 */
package uk.co.quarator.chrysalis.settings.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.chrysalis.core.setRtlLocale
import uk.co.quarator.chrysalis.settings.databinding.ActivityLicencesBinding
import uk.co.quarator.chrysalis.settings.di.DaggerSettingsComponent

/**
 * The third-party licences screen: a toolbar with a back arrow over the licences container.
 */
class LicencesActivity : AppCompatActivity() {
    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    @Inject
    lateinit var appInfo: AppInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        // A new component is built on every onCreate, including after recreation, so
        // activity-scoped bindings live as long as this instance.
        DaggerSettingsComponent.factory().create(provideCoreComponent(this)).inject(this)
        // Set before super.onCreate because saved fragments are restored there. The default
        // factory would need no-argument constructors.
        supportFragmentManager.fragmentFactory = fragmentFactory
        // Called before super.onCreate and before inflation, so whatever it changes is already in
        // place when the views are created.
        if (appInfo.isRightToLeft) setRtlLocale()
        super.onCreate(savedInstanceState)
        val binding = ActivityLicencesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The arrow goes through the back dispatcher, so any registered back callbacks still run
        // before the activity closes.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }
}
