/*
 * Checks the encrypted file store under Robolectric. Tokens written through AdminStorage must not
 * appear as plain text in the file and must read back equal through a second store built over the
 * same file. A file that does not decrypt must be reported to the Reporter and read as empty. Each
 * call to store builds a new SimpleStoreImpl with its own V5StoreCacheSingleton instance over the
 * one test file.
 */
package uk.co.quarator.iDAuth.v5.simplestore

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.authtoolkit.AppKey
import uk.co.quarator.authtoolkit.Reporter
import uk.co.quarator.authtoolkit.autoSignIn.DefaultLoginProviderWriter
import uk.co.quarator.authtoolkit.AndroidStorage
import uk.co.quarator.iDAuth.Cryptography.EncryptionFactory
import uk.co.quarator.iDAuth.v5.AuthenticationTokens
import uk.co.quarator.iDAuth.v5.TokenRefreshTimestamp
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.refresh.AdminStorage
import uk.co.quarator.iDAuth.v5.usercore.UserCore

@RunWith(RobolectricTestRunner::class)
class SimpleStoreTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private lateinit var file: File
    /**
     * Error codes sent to the reporter, with or without a message. A good round trip expects none,
     * and a bad file expects exactly one.
     */
    private val errors = mutableListOf<Int>()
    private val reporter = object : Reporter {
        override fun reportError(errorCode: Int) {
            errors += errorCode
        }

        override fun reportError(errorCode: Int, message: String?) {
            errors += errorCode
        }
    }

    @Before
    fun setUp() {
        // Sets ANDROID_ID to a fixed value before any store is built, so every store in a test
        // sees the same device id.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        file = File(context.filesDir, "authstore-test")
        // Deletes any file left by an earlier test, so each test starts with no store file.
        file.delete()
    }

    private fun store(key: String): SimpleStore {
        // AppKey is initialised before the crypto is created, and both stores in a test are given
        // the same key.
        AppKey.initialise(key)
        val writer = DefaultLoginProviderWriter(context, AndroidStorage(context, AndroidStorage.SharedPreferenceName.AUTO_SIGN_IN_STORAGE))
        return SimpleStoreImpl(FileStoreFile(file), EncryptionFactory(context).createSymmetricCrypto(), reporter, V5StoreCacheSingleton(), writer)
    }

    @Test
    fun tokensWrittenToTheEncryptedStoreReadBackTheSame() {
        val accessToken = AccessToken("access-123", "hashed-1", 1_700_000_000_000)
        val refreshToken = RefreshToken("refresh-456")
        val userCore = UserCore(displayName = "Asha", ageBracket = "o18", pseudonym = "ps-1", credential = "asha@example.com", profileCount = 2)
        AdminStorage(store("app-key")).storeAuthenticationTokensForResult(
            AuthenticationTokens(accessToken, null, refreshToken, TokenRefreshTimestamp(42), userCore, null),
        )

        // ISO-8859-1 maps each byte to one character, so any plain copy of the access token's text
        // would show up as a substring.
        assertFalse(String(file.readBytes(), Charsets.ISO_8859_1).contains("access-123"))
        // A second store over the same file must read what the first one wrote.
        val reread = AdminStorage(store("app-key"))
        assertEquals(accessToken, reread.getAccessTokenResult().valueOrThrow?.accessToken)
        assertEquals(TokenRefreshTimestamp(42), reread.getAccessTokenResult().valueOrThrow?.refreshTimestamp)
        assertEquals(refreshToken, reread.getRefreshTokenResult().valueOrThrow)
        assertEquals("Asha", reread.getAuthUserResult().valueOrThrow?.displayName())
        assertTrue(errors.isEmpty())
    }

    @Test
    fun aStoreFileThatDoesNotDecryptIsReportedAndReadsEmpty() {
        // The bytes are written before the store is built, and the error is expected by the time
        // AdminStorage is constructed, before any read.
        file.writeBytes("not a cipher text".toByteArray())

        val store = AdminStorage(store("app-key"))

        assertEquals(listOf(4213), errors)
        // After the failed decrypt, reads give null rather than throwing.
        assertNull(store.getAccessTokenResult().valueOrThrow)
        assertNull(store.getAuthUserResult().valueOrThrow)
    }
}
