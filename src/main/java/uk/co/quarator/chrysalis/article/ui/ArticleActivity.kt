/*
 * Hosts the article navigation graph. It injects its collaborators and installs the app's fragment
 * factory, so the graph's fragments are built through their injected constructors. It switches to
 * a right-to-left locale when AppInfo asks for one, and on pause it ends the ChartBeat view if
 * analytics are on.
 */
package uk.co.quarator.chrysalis.article.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.article.R
import uk.co.quarator.chrysalis.article.di.inject
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeatDelegate
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.chrysalis.core.setRtlLocale
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.navigation.setNavGraph

/**
 * Reads one or more articles: the content_ids extras start the article graph's pager.
 */
class ArticleActivity : AppCompatActivity() {
    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    @Inject
    lateinit var chartBeatDelegate: ChartBeatDelegate

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var appInfo: AppInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection, the fragment factory and the locale all come before super.onCreate. On
        // recreation, super.onCreate restores saved fragments through supportFragmentManager,
        // which must already be using fragmentFactory by then. Running setRtlLocale here also
        // applies it before the layout is inflated.
        inject()
        supportFragmentManager.fragmentFactory = fragmentFactory
        if (appInfo.isRightToLeft) setRtlLocale()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article)
        setNavGraph(R.id.article_container, R.navigation.article_graph)
    }

    override fun onPause() {
        super.onPause()
        if (preferencesRepository.isAnalyticsEnabled) chartBeatDelegate.leaveCurrentView()
    }
}
