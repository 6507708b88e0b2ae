/*
 * Hosts the index screen: onCreate injects dependencies, installs the injected fragment factory,
 * switches to a right-to-left locale when AppInfo reports one, then inflates the layout and
 * attaches the index navigation graph to its container. The component is built lazily on first
 * access, choosing the UK or WS variant by isUkExperience, both created from the core component.
 */
package uk.co.quarator.chrysalis.index.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.isUkExperience
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.chrysalis.core.setRtlLocale
import uk.co.quarator.chrysalis.index.di.DaggerUKIndexComponent
import uk.co.quarator.chrysalis.index.di.DaggerWSIndexComponent
import uk.co.quarator.chrysalis.index.di.IndexComponent
import uk.co.quarator.chrysalis.index.di.inject
import uk.co.quarator.chrysalis.index.di.UKIndexComponent
import uk.co.quarator.chrysalis.index.di.WSIndexComponent
import uk.co.quarator.chrysalis.navigation.setNavGraph

internal class IndexActivity : AppCompatActivity() {
    internal val component: IndexComponent by lazy { buildComponent() }

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    @Inject
    lateinit var appInfo: AppInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        // inject() runs first because reading the lateinit fields earlier throws, and the factory
        // is set before super.onCreate because that call recreates saved fragments, which must
        // come from the injected factory.
        inject()
        supportFragmentManager.fragmentFactory = fragmentFactory
        if (appInfo.isRightToLeft) this.setRtlLocale()
        super.onCreate(savedInstanceState)
        setContentView(uk.co.quarator.chrysalis.index.R.layout.activity_standard_index)
        setNavGraph(
            uk.co.quarator.chrysalis.index.R.id.index_container,
            uk.co.quarator.chrysalis.index.R.navigation.index_graph
        )
    }

    private fun buildComponent(): IndexComponent =
        if (this.isUkExperience) DaggerUKIndexComponent.factory()
            .create(this.provideCoreComponent())
        else DaggerWSIndexComponent.factory()
            .create(this.provideCoreComponent())
}
