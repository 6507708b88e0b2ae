// Stand-in for the content API server (the "fd" feed endpoints the app fetches its pages from).
// It listens on 127.0.0.1 and serves the pages in stubs/content-api, for tests and local runs.
package uk.co.quarator.stubs.contentapi

import java.io.File
import java.net.InetAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * GET /fd/abl?page=<page>&type=<type>... (and /fd/preview/abl) answers with the page file
 * abl/<page>.json, where every character of the page other than letters, digits, "_" and "-"
 * reads as "-" (so page=news/world-1 is abl/news-world-1.json). GET /search?q=<query> answers with
 * the entries of search.json whose title or synopsis holds the query, ignoring case, as the search
 * API's collection+json items (schema.org url, headline, description; start=<n> skips the first
 * n-1). GET /resolve?resolve=<url> (the link resolver) answers with a ResolverResponse whose link
 * opens <url> when it is a page of this server, or that page's address here (type=article for an
 * article, else type=index) when <url> is a site link /<service>/<page> to a page that this server
 * holds, 404 otherwise; the presentation can be shared when
 * that page is an article (it has a Headline item), as the pages' own links to it say. "{base}" in
 * a file stands for this server's own address, so links in pages lead back to it. Anything else
 * gets the API's error status, 404 (405 for methods other than GET).
 */
class ContentApiServer(
    private val contentDir: File = File(System.getProperty("contentApi.dir", "stubs/content-api")),
) {
    private val server = MockWebServer().also {
        it.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
    }

    /** Number of requests answered so far. */
    val requestCount get() = server.requestCount

    /** The next request answered, in the order they came. */
    fun takeRequest(): RecordedRequest = server.takeRequest()

    fun start(): ContentApiServer = apply { server.start(InetAddress.getByName("127.0.0.1"), 0) }

    fun shutdown() = server.shutdown()

    fun url(path: String): HttpUrl = server.url(path)

    /** The address of a page, as the app builds it for a service (the Hindi one unless named). */
    fun pageUrl(page: String, type: String = "index", service: String = "hindi"): String = url("/fd/abl").newBuilder()
        .addQueryParameter("page", page)
        .addQueryParameter("service", service)
        .addQueryParameter("type", type)
        .addQueryParameter("clientName", "Hindi")
        .build().toString()

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return error(404, "no url")
        if (request.method != "GET") return error(405, "method ${request.method}")
        return when (url.encodedPath) {
            "/fd/abl", "/fd/preview/abl" -> page(url.queryParameter("page"))
            "/search" -> search(url.queryParameter("q"), url.queryParameter("start")?.toIntOrNull() ?: 1)
            "/resolve" -> resolve(url.queryParameter("resolve"))
            else -> error(404, "unknown path ${url.encodedPath}")
        }
    }

    private fun page(page: String?): MockResponse {
        if (page.isNullOrBlank()) return error(404, "no page")
        val file = pageFile(page)
        if (!file.isFile) return error(404, "unknown page $page")
        return json(file.readText())
    }

    private fun pageFile(page: String) = File(contentDir, "abl/${page.replace(Regex("[^A-Za-z0-9_-]"), "-")}.json")

    private fun search(query: String?, start: Int): MockResponse {
        if (query.isNullOrBlank()) return error(404, "no query")
        val results = Json.parseToJsonElement(File(contentDir, "search.json").readText()).jsonArray.filter { entry ->
            listOf("title", "synopsis").any {
                (entry as JsonObject)[it]?.jsonPrimitive?.contentOrNull?.contains(query, ignoreCase = true) == true
            }
        }.drop(start - 1)
        val items = results.map { entry ->
            val fields = listOf("uri" to "url", "title" to "headline", "synopsis" to "description").map { (key, name) ->
                JsonObject(mapOf("name" to JsonPrimitive("http://schema.org/$name"), "value" to (entry as JsonObject).getValue(key)))
            }
            JsonObject(mapOf("data" to JsonArray(fields)))
        }
        return json(JsonObject(mapOf("collection" to JsonObject(mapOf("version" to JsonPrimitive("1.0"), "items" to JsonArray(items))))).toString())
    }

    private fun resolve(link: String?): MockResponse {
        val target = link?.toHttpUrlOrNull()
        val isOwn = target != null && target.port == server.port && target.encodedPath in listOf("/fd/abl", "/fd/preview/abl")
        // A site link, /<service>/<page>, resolves to that page's address on this server.
        val page = if (isOwn) target?.queryParameter("page") else target?.pathSegments?.drop(1)?.joinToString("/")?.takeIf { it.isNotEmpty() }
        val file = page?.let(::pageFile)
        if (target == null || file == null || !file.isFile) return error(404, "cannot resolve $link")
        val items = Json.parseToJsonElement(file.readText()).jsonObject.getValue("data").jsonObject.getValue("items").jsonArray
        val isArticle = items.any { it.jsonObject["type"]?.jsonPrimitive?.content == "Headline" }
        val url = if (isOwn) link else pageUrl(page, if (isArticle) "article" else "index", target.pathSegments[0])
        val destination = JsonObject(mapOf(
            "sourceFormat" to JsonPrimitive("ABL"), "url" to JsonPrimitive(url), "id" to JsonPrimitive(page),
            "presentation" to JsonObject(mapOf("type" to JsonPrimitive("SingleRendererPresentation"), "canShare" to JsonPrimitive(isArticle)))
        ))
        val resolved = JsonObject(mapOf("destinations" to JsonArray(listOf(destination)), "trackers" to JsonArray(emptyList())))
        return json(JsonObject(mapOf("data" to JsonObject(mapOf("type" to JsonPrimitive("ResolverResponse"), "resolvedLink" to resolved)))).toString())
    }

    private fun json(body: String) = MockResponse()
        .setHeader("Content-Type", "application/json; charset=utf-8")
        // Pages are always revalidated, but a client that asks for its cached copy may use it.
        .setHeader("Cache-Control", "max-age=0")
        .setBody(body.replace("{base}", url("/").toString().trimEnd('/')))

    private fun error(status: Int, message: String) = MockResponse()
        .setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(JsonObject(mapOf("status" to JsonPrimitive(status), "message" to JsonPrimitive(message))).toString())
}
