// Stand-in for the ID service (sign-in, OAuth token, IDCTA config and profiles endpoints) that
// the auth toolkit talks to. It is not the real service: it keeps its accounts and tokens in
// memory and listens on 127.0.0.1 only, for tests and local runs.
package uk.co.quarator.idservice

import android.util.Base64
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * Answers the toolkit's calls: GET /idcta/config and /toolkit/config, POST /authorise (credentials
 * to an auth code, with PKCE), POST /token (authorization_code and refresh_token grants) and
 * GET /profiles. Accounts are added with [addAccount].
 */
class IdServiceStandIn(private val clientId: String) {
    class Account(val username: String, val password: String, val displayName: String, val ageBracket: String) {
        val children = mutableListOf<Pair<String, String>>()
    }

    private class Grant(val account: Account, val challenge: String?, val profileId: String? = null)

    val server = MockWebServer()
    private val accounts = ConcurrentHashMap<String, Account>()
    private val codes = ConcurrentHashMap<String, Grant>()
    private val accessTokens = ConcurrentHashMap<String, Grant>()
    private val refreshTokens = ConcurrentHashMap<String, Grant>()

    /** Lifetime of issued access tokens, in seconds. */
    var expiresInSeconds = 3600L

    fun addAccount(account: Account) {
        accounts[account.username] = account
    }

    fun start(): IdServiceStandIn {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    fun shutdown() = server.shutdown()

    fun url(path: String): String = server.url(path).toString()

    /** The IDCTA config JSON, with every endpoint on this server. */
    fun idctaConfig(): String = JSONObject()
        .put("id-availability", "GREEN")
        .put("signin_url", url("/signin"))
        .put("federated_signin_url", url("/signin"))
        .put("federated_register_url", url("/register"))
        .put("federated_callback_url", url("/callback"))
        .put("federated_authorise_url", url("/authorise"))
        .put("settings_url", url("/settings"))
        .put("access_token_url", url("/token"))
        .put("profiles_list_url", url("/profiles"))
        .put("profiles_create_url", url("/profiles/create"))
        .toString()

    /** The toolkit config: native sign-in on for this client, tokens replicated at once. */
    fun toolkitConfig(): String = JSONObject()
        .put("is_native_signin_enabled", JSONArray().put(clientId))
        .put("token_replication_time", 0)
        .put("federated_auth_enabled", false)
        .toString()

    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: ""
        return when {
            path == "/idcta/config" -> json(idctaConfig())
            path == "/toolkit/config" -> json(toolkitConfig())
            path == "/authorise" && request.method == "POST" -> authorise(request)
            path == "/token" && request.method == "POST" -> token(form(request.body.readUtf8()))
            path == "/profiles" -> profiles(request)
            else -> MockResponse().setResponseCode(404)
        }
    }

    /**
     * What the service's sign-in web page does when the user submits it: an auth code for the
     * account, or null for wrong credentials.
     */
    fun signInPage(username: String, password: String): String? = accounts[username]?.takeIf { it.password == password }?.let {
        UUID.randomUUID().toString().also { code -> codes[code] = Grant(it, null) }
    }

    private fun authorise(request: RecordedRequest): MockResponse {
        val body = form(request.body.readUtf8())
        val bearer = request.getHeader("Authorization")?.removePrefix("Bearer ")
        val account = if (bearer != null) {
            accessTokens[bearer]?.account ?: return MockResponse().setResponseCode(401)
        } else {
            val found = accounts[body["username"]] ?: return MockResponse().setResponseCode(404)
            if (found.password != body["password"]) return MockResponse().setResponseCode(401)
            found
        }
        val code = UUID.randomUUID().toString()
        codes[code] = Grant(account, request.requestUrl?.queryParameter("code_challenge"))
        return json(JSONObject().put("code", code).toString())
    }

    private fun token(body: Map<String, String>): MockResponse {
        if (body["client_id"] != clientId) return MockResponse().setResponseCode(400)
        val grant = when (body["grant_type"]) {
            "authorization_code" -> codes.remove(body["code"])?.takeIf { it.challenge == null || it.challenge == challengeOf(body["code_verifier"] ?: "") }
            "refresh_token" -> refreshTokens[body["refresh_token"]]?.let { Grant(it.account, null, body["profile_id"]) }
            else -> null
        } ?: return MockResponse().setResponseCode(400).setBody("""{"error":"invalid_grant"}""")
        if (grant.profileId != null && grant.account.children.none { it.first == grant.profileId }) {
            return MockResponse().setResponseCode(400).setBody("""{"error":"invalid_profile"}""")
        }
        val accessToken = UUID.randomUUID().toString()
        val refreshToken = UUID.randomUUID().toString()
        accessTokens[accessToken] = grant
        refreshTokens[refreshToken] = Grant(grant.account, null)
        return json(
            JSONObject()
                .put("access_token", accessToken)
                .put("refresh_token", refreshToken)
                .put("id_token", idToken(grant))
                .put("expires_in", expiresInSeconds)
                .put("token_type", "Bearer")
                .toString(),
        )
    }

    private fun profiles(request: RecordedRequest): MockResponse {
        val token = request.getHeader("Cookie")?.substringAfter("ckns_atkn=")?.substringBefore(";")
        val account = accessTokens[token]?.account ?: return MockResponse().setResponseCode(401)
        val children = JSONArray()
        account.children.forEach { children.put(JSONObject().put("id", it.first).put("displayName", it.second)) }
        return json(
            JSONObject()
                .put("profileAdmin", JSONObject().put("displayName", account.displayName).put("credential", account.username))
                .put("profiles", children)
                .put("permissions", JSONObject().put("switch", true).put("create", true))
                .toString(),
        )
    }

    private fun idToken(grant: Grant): String {
        val name = grant.profileId?.let { id -> grant.account.children.first { it.first == id }.second } ?: grant.account.displayName
        val claims = JSONObject().put(
            "userAttributes",
            JSONObject()
                .put("dn", name)
                .put("ab", if (grant.profileId != null) "u13" else grant.account.ageBracket)
                .put("cr", grant.account.username)
                .put("sy", "pseudonym-" + (grant.profileId ?: grant.account.username))
                .put("ps", "ps-" + grant.account.username)
                .put("pr", grant.account.children.size),
        )
        val encode = { s: String -> Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
        // The token is unsigned: the header names alg none, and the third part is the fixed text
        // sig, where a signed JWT carries a signature over the first two parts and an unsecured
        // one leaves that part empty.
        return encode("""{"alg":"none"}""") + "." + encode(claims.toString()) + ".sig"
    }

    private fun challengeOf(verifier: String): String = Base64.encodeToString(
        MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)),
        Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING,
    )

    private fun form(body: String): Map<String, String> = body.split("&").filter { "=" in it }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)
}
