/*
 * Exercises the UAS follows manager against a MockWebServer, covering paging, query encoding, add
 * and remove requests, and error mapping. The OkHttp-based client runs request and response work
 * on the calling thread through the sameThread Worker, and the manager uses
 * Dispatchers.Unconfined. Each suspend call therefore finishes inside runBlocking before the
 * recorded requests are taken in order. Results are Kotlin Result values, unwrapped with
 * getOrThrow or inspected for their UASException.
 */
package uk.co.quarator.uas

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.httpclient.bbchttpclient.okclient.OkHttpClientBuilder
import uk.co.quarator.httpclient.threading.Worker
import uk.co.quarator.uas.errors.UASError
import uk.co.quarator.uas.filters.UASDomainFilter
import uk.co.quarator.uas.filters.UASFilter
import uk.co.quarator.uas.follows.UASFollow

@RunWith(RobolectricTestRunner::class)
class UASFollowsTest {

    private val server = MockWebServer()
    /**
     * A Worker that runs each task at once on the calling thread.
     */
    private val sameThread = Worker { it.run() }
    private val httpClient = OkHttpClientBuilder(ApplicationProvider.getApplicationContext())
        .withRequestWorker(sameThread).withResponseWorker(sameThread).build()
    /**
     * The base url ends in /my/, so follows are requested under /my/follows.
     */
    private val follows = UASClient(server.url("/my/").toString(), "key-1", httpClient)
        .createFollowsManager(Dispatchers.Unconfined, UASDomainFilter.ResourceDomain.NEWS)
    /**
     * The follow these tests expect back: its id, type and a title metadata map, with the two
     * middle fields null.
     */
    private val topic = UASFollow("abc", "topic", null, null, mapOf("title" to "Science"))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `fetch reads every page of follows`() = runBlocking {
        // The next-page link is an absolute url on the same server, and the second request goes to
        // it exactly as given.
        val next = server.url("/my/follows?page=2")
        server.enqueue(MockResponse().setBody(
            """{"items":[{"resourceId":"abc","resourceType":"topic","metaData":{"title":"Science"}}],
               "_links":[{"href":"$next","rel":"next-page"}],"total":2}"""))
        server.enqueue(MockResponse().setBody("""{"items":[{"resourceId":"def","resourceType":"topic"}]}"""))

        val result = follows.fetchFollows().getOrThrow()

        // Items from both pages are joined in page order, and an item without metaData maps to
        // null metadata.
        assertEquals(listOf(topic, UASFollow("def", "topic", null, null, null)), result)
        val first = server.takeRequest()
        // The first request gets the resourceDomain filter and the X-API-Key header, while the
        // next-page request keeps only its own query.
        assertEquals("/my/follows?resourceDomain=news", first.path)
        assertEquals("key-1", first.getHeader("X-API-Key"))
        assertEquals("/my/follows?page=2", server.takeRequest().path)
    }

    @Test
    fun `a filter value with a space and an ampersand reaches the server whole`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"items":[]}"""))
        val search = object : UASFilter {
            override val key = "q"
            override val value = "rock & roll"
        }

        follows.fetchFollows(listOf(search)).getOrThrow()

        val sent = server.takeRequest().requestUrl!!
        // The filter value decodes back whole, so the space and the ampersand were encoded and did
        // not split the query.
        assertEquals("rock & roll", sent.queryParameter("q"))
        assertEquals("news", sent.queryParameter("resourceDomain"))
    }

    @Test
    fun `add posts the follow and remove deletes it`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(202))
        server.enqueue(MockResponse().setResponseCode(204))

        // A 202 for the add and a 204 for the remove both count as success, and each call returns
        // the follow it was given.
        assertEquals(topic, follows.addFollow(topic).getOrThrow())
        assertEquals(topic, follows.removeFollow(topic).getOrThrow())

        val post = server.takeRequest()
        assertEquals("POST", post.method)
        assertEquals("application/json", post.getHeader("Content-Type"))
        // The POST body is JSON that holds resourceDomain, resourceType and resourceId in that
        // order.
        assertTrue(post.body.readUtf8().contains(""""resourceDomain":"news","resourceType":"topic","resourceId":"abc""""))
        val delete = server.takeRequest()
        assertEquals("DELETE", delete.method)
        // The delete addresses the follow by a URN built from domain, type and id, placed under
        // the follows path.
        assertEquals("/my/follows/urn:bbc:news:topic:abc", delete.path)
    }

    @Test
    fun `an error status and a malformed body fail with their UAS error codes`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("{not json"))

        // Each call takes the next queued response: the 500 status maps to HTTP_ERROR and the
        // unparseable 200 body maps to MALFORMED_JSON.
        assertEquals(UASError.HTTP_ERROR, uasError(follows.fetchFollows()).errorCode)
        assertEquals(UASError.MALFORMED_JSON, uasError(follows.fetchFollows()).errorCode)
    }

    /**
     * The cast throws if the result succeeded or failed with another exception type, so either
     * case fails the test.
     */
    private fun uasError(result: Result<*>) =
        (result.exceptionOrNull() as UASFollowsManager.UASException).uasError
}
