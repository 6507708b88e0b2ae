// Stand-in for the media selector service (and the CDN that serves the selected media files), for
// tests and local runs. It listens on 127.0.0.1 and answers from the files in stubs/media-selector.
package uk.co.quarator.stubs.mediaselector

import java.io.File
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject

/**
 * GET <selectorPath>/mediaset/<set>/vpid/<id> answers with the item's media and their connections
 * (from items.json: one media per kind, one connection per file), each connection pointing at GET /media/<file> here; an id that is not listed
 * gets the selector's 404 {"result":"notavailable"}. GET /media/<file> serves the file from media/
 * (404 when it is not there).
 */
class MediaSelectorServer(private val dir: File = File(System.getProperty("mediaSelector.dir", "stubs/media-selector"))) {
    private val server = MockWebServer().also {
        it.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request.requestUrl?.encodedPath.orEmpty())
        }
    }

    fun start(): MediaSelectorServer = apply { server.start(InetAddress.getByName("127.0.0.1"), 0) }

    fun shutdown() = server.shutdown()

    /** The base URL the app's media selector settings are pointed at. */
    val selectorBaseUrl get() = server.url(SELECTOR_PATH).toString()

    /** The paths requested so far, in order. */
    fun requestedPaths(): List<String> = generateSequence { server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }.map { it.path!! }.toList()

    private fun answer(path: String): MockResponse {
        if (path.startsWith("/media/")) {
            val file = File(dir, "media/" + path.removePrefix("/media/").substringAfterLast('/'))
            return if (file.isFile) MockResponse().setBody(Buffer().write(file.readBytes())) else MockResponse().setResponseCode(404)
        }
        val id = Regex("^$SELECTOR_PATH/mediaset/[^/]+/vpid/([^/]+)$").find(path)?.groupValues?.get(1)
            ?: return MockResponse().setResponseCode(400).setBody("""{"result":"badrequest"}""")
        val files = JSONObject(File(dir, "items.json").readText()).optJSONArray(id)
            ?: return MockResponse().setResponseCode(404).setBody("""{"result":"notavailable"}""")
        val media = linkedMapOf<String, JSONArray>()
        for (i in 0 until files.length()) {
            val entry = files.getJSONObject(i)
            media.getOrPut(entry.getString("kind")) { JSONArray() }.put(JSONObject()
                .put("href", server.url("/media/" + entry.getString("file")).toString())
                .put("transferFormat", entry.getString("transferFormat")).put("protocol", "http")
                .put("supplier", entry.getString("supplier")).put("priority", entry.getString("priority")))
        }
        val body = JSONObject().put("media", JSONArray(media.map { (kind, connections) -> JSONObject().put("kind", kind).put("connection", connections) }))
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }

    private companion object {
        const val SELECTOR_PATH = "/mediaselector/6/select"
    }
}
