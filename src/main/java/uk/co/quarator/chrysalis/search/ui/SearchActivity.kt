/*
 * Hosts the search screens: it injects dependencies, installs the fragment factory, then sets the
 * layout and attaches the search navigation graph.
 */
package uk.co.quarator.chrysalis.search.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.navigation.setNavGraph
import uk.co.quarator.chrysalis.search.R
import uk.co.quarator.chrysalis.search.di.inject

public class SearchActivity : AppCompatActivity() {
    @Inject
    public lateinit var fragmentFactory: AppFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // These two steps must run before super.onCreate, because restoring saved fragments there
        // relies on the fragment manager's factory.
        inject()
        supportFragmentManager.fragmentFactory = fragmentFactory

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chrysalis_search)
        setNavGraph(R.id.search_container, R.navigation.search_graph)
    }
}
