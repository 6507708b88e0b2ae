/*
 * Simulates a restart. A one-second cookie is saved from the default CookieManager to disk and
 * read back. After 2.1 s it is restored into a fresh default CookieManager, where it must be gone.
 */
package de.spring.util.android

import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.HttpCookie
import java.net.URI
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PersistentCookieStoreTest {

    /**
     * The same temp directory is passed for both directory arguments.
     */
    private val dir = Files.createTempDirectory("cookies").toFile()
    private val uri = URI("https://measure.example/count")

    @Test
    fun `a stored cookie whose expiry passed before the next start is not sent`() {
        CookieHandler.setDefault(CookieManager(null, CookiePolicy.ACCEPT_ALL))
        val cookie = HttpCookie("id", "abc").apply { domain = "measure.example"; maxAge = 1 }
        (CookieHandler.getDefault() as CookieManager).cookieStore.add(uri, cookie)
        PersistentCookieStore(dir, dir, "site").addDefaultCookiesToSpringCookieStore(uri)
        assertEquals("abc", PersistentCookieStore(dir, dir, "site").getCurrentCookieValue(uri))

        // 2100 ms is 1.1 s past the cookie's 1 s maxAge.
        Thread.sleep(2100)
        // A new default CookieManager starts empty, standing in for a new process.
        CookieHandler.setDefault(CookieManager(null, CookiePolicy.ACCEPT_ALL))
        val restarted = PersistentCookieStore(dir, dir, "site")
        restarted.addSpringCookiesToDefaultCookieStore(uri)

        assertNull(restarted.getCurrentCookieValue(uri))
    }
}
