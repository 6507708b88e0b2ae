/*
 * Tests AblRemoteRepository with a fake network Repository that records every requested key and
 * replies with the reply field, or with nothing. The injected URL builder joins the resolver base
 * and the link parameters, so each recorded key shows which resolver was chosen. The discovery
 * selection in shared preferences decides between the live and team resolver URLs.
 */
package uk.co.quarator.chrysalis.core.remoteresolver

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.colca.core.Repository
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions
import uk.co.quarator.chrysalis.core.R
import uk.co.quarator.chrysalis.core.TestAppInfo
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider
import uk.co.quarator.chrysalis.core.remoteresolver.data.AblRemoteRepository
import uk.co.quarator.chrysalis.core.remoteresolver.domain.LinkSource
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkParams
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.BaseResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Destination
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ResolverResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.WebPresentation

@RunWith(RobolectricTestRunner::class)
class AblRemoteRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("resolver_test", Context.MODE_PRIVATE)
    private val requested = mutableListOf<String>()
    /**
     * While null, fetch completes with no item, which the second test relies on.
     */
    private var reply: BaseResponse? = null
    private val network = object : Repository<String, FetchOptions, BaseResponse> {
        override fun fetch(key: String, options: FetchOptions): Observable<BaseResponse> {
            requested += key
            return reply?.let { Observable.just(it) } ?: Observable.empty()
        }
        override fun listen(): Observable<BaseResponse> = Observable.empty()
    }
    private val urls = object : DeepLinkResolverUrlProvider {
        override fun provideLiveDeepLinkResolverUrl() = "http://127.0.0.1/live"
        override fun provideTeamDeepLinkResolverUrl() = "http://127.0.0.1/team"
    }
    /**
     * The builder writes base?resolve=<uri>&source=<source>, so the base URL picked by the
     * repository can be read from requested.
     */
    private val repository = AblRemoteRepository(
        { base, params -> "$base?resolve=${params.resolveUri}&source=${params.source}" },
        network,
        SharedPreferencesRepository(context, prefs, DarkModePreferenceMapper(context), TestAppInfo()),
        urls
    )
    private val params = ResolveLinkParams("http://127.0.0.1/news/1", LinkSource.WebView)

    @Test
    fun `the team selection resolves through the team resolver into an app link`() {
        // The team value is stored under the discovery key before resolving, which picks
        // provideTeamDeepLinkResolverUrl.
        prefs.edit().putString(
            context.getString(R.string.key_abl_discovery_api_select),
            context.getString(R.string.value_abl_discovery_api_selection_abl_team)
        ).commit()
        // A resolver reply with one ABL destination, which the repository turns into the returned
        // link.
        reply = ResolverResponse(
            Link(listOf(Destination(Destination.SourceFormat.ABL, "http://127.0.0.1/abl/1", "1", WebPresentation(WebPresentation.ContentSource.BBC))))
        )

        val link = repository.resolve(params).blockingGet()

        // Exactly one request was made, built on the team base with the WebView source.
        assertEquals(listOf("http://127.0.0.1/team?resolve=http://127.0.0.1/news/1&source=WebView"), requested)
        // The returned link's destination URI is the one from the reply.
        assertEquals("http://127.0.0.1/abl/1", link.destination.uri)
    }

    @Test
    fun `no reply fails the resolve`() {
        // With no selection stored, the live base is used. The empty reply fails the resolve with
        // NoSuchElementException, and no value is emitted.
        val error = repository.resolve(params).test().assertNoValues().errors().single()
        assertEquals(NoSuchElementException::class.java, error.javaClass)
        assertEquals("http://127.0.0.1/live?resolve=http://127.0.0.1/news/1&source=WebView", requested.single())
    }
}
