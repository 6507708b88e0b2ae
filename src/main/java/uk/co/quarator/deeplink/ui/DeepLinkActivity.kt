/*
 * Builds the component, injects the fragment factory and installs it. Then it inflates the layout
 * and attaches the deep link navigation graph.
 */
package uk.co.quarator.deeplink.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.navigation.setNavGraph
import uk.co.quarator.deeplink.R
import uk.co.quarator.deeplink.di.DaggerDeepLinkComponent

/**
 * Entry of links opened from outside the app (web addresses, push notifications): hosts the deep
 * link graph, whose start fragment resolves the intent's data.
 */
class DeepLinkActivity : AppCompatActivity() {
    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerDeepLinkComponent.factory().create(provideCoreComponent(this)).inject(this)
        // This must be set before super.onCreate, which restores saved fragments through this
        // factory. Constructor-injected fragments such as DeepLinkFragment have no no-argument
        // constructor.
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deep_link)
        setNavGraph(R.id.deeplink_container, R.navigation.deeplink_graph)
    }
}
