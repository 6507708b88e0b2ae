/*
 * Runs OfflineSyncWorker directly through TestListenableWorkerBuilder against a local content
 * server, with the factory supplying the given feed URLs. Each test checks the worker's result,
 * and the first also checks the order in which pages were requested from the server.
 */
package uk.co.quarator.chrysalis.sync

import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.ablinteractor.ContentFixture
import uk.co.quarator.chrysalis.sync.factory.OfflineSyncWorkerFactory
import uk.co.quarator.chrysalis.sync.worker.OfflineSyncWorker
import uk.co.quarator.stubs.contentapi.ContentApiServer

@RunWith(RobolectricTestRunner::class)
class OfflineSyncWorkerTest {
    private val server = ContentApiServer().start()
    private val fixture = ContentFixture()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds a worker whose feed list is the given URLs and runs doWork, blocking until it returns
     * its Result.
     */
    private fun runSync(vararg feeds: String): ListenableWorker.Result = runBlocking {
        TestListenableWorkerBuilder.from(fixture.context, OfflineSyncWorker::class.java)
            .setWorkerFactory(OfflineSyncWorkerFactory(fixture.rubikContent) { feeds.toList() })
            .build()
            .doWork()
    }

    /**
     * Drains every recorded request in arrival order and keeps each one's page query parameter.
     */
    private fun requestedPages() = List(server.requestCount) { server.takeRequest().requestUrl!!.queryParameter("page") }

    @Test
    fun `the sync fetches each feed and the pages its promos and collections link to, but not web or video pages`() {
        assertEquals(ListenableWorker.Result.success(), runSync(server.pageUrl("front_page")))

        // The feed comes first, then the linked pages in order; pages missing from this list were
        // never fetched.
        assertEquals(
            listOf("front_page", "news/world-2", "news/world-3", "news/world-4", "news/world-5", "news/audio-6", "news/gallery-8"),
            requestedPages()
        )
    }

    @Test
    fun `a feed that fails makes the sync retry`() {
        // One good feed plus one the server does not know is enough to make the whole result a
        // retry.
        assertEquals(ListenableWorker.Result.retry(), runSync(server.pageUrl("front_page"), server.pageUrl("no_such_feed")))
    }
}
