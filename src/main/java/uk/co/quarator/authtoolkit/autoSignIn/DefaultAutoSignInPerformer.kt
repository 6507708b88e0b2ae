/*
 * Decides, from tokens that other configured apps expose through their content providers, whether
 * to sign this app in automatically and which auto-sign-in option to remember.
 * autoSignInIfTokensAvailable first checks that this client id is in the config's enabled list.
 * Only then does updateMostRecentAutoSignInOption group the tokens by user pseudonym and pick the
 * newest one. signInWithRefreshToken hands that token to the refresh coordinator and sets
 * autoSignInHasHappened when it succeeds. getGlobalSignOutOption compares the locally stored user
 * with the sign-out record in this app's own provider. Every check reads
 * configRepo.lastKnownConfig, so results follow whichever config was loaded last.
 */
package uk.co.quarator.authtoolkit.autoSignIn

import kotlinx.coroutines.runBlocking
import uk.co.quarator.authtoolkit.ConfigRepo
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.AutoSignInPerformer
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderReader
import uk.co.quarator.authtoolkitshared.AutoSignInOption
import uk.co.quarator.iDAuth.InternalAuthConfig
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.refresh.AdminStorage
import uk.co.quarator.iDAuth.v5.refresh.RefreshCoordinator
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore
import uk.co.quarator.iDAuth.v5.usercore.UserCore

class DefaultAutoSignInPerformer(private val configRepo: ConfigRepo,
                                 private val simpleStore: SimpleStore,
                                 private val authConfig: InternalAuthConfig,
                                 private val loginProviderReader: LoginProviderReader,
                                 private val tokenRefreshCoordinator: RefreshCoordinator
): AutoSignInPerformer {

    /**
     * Set to true only after a successful signInWithRefreshToken, and never reset by this class.
     */
    override var autoSignInHasHappened: Boolean = false
    /**
     * Stays ENABLE when no tokens are found at all.
     */
    override var mostRecentAutoSignInOption: AutoSignInOption = AutoSignInOption.ENABLE
        private set



  fun updateMostRecentAutoSignInOption() {
    val packageList = configRepo.lastKnownConfig.autoSignInPackageList
    val tokens = loginProviderReader.readTokens(packageList)
    // For example, tokens from users "a", "a" and "b" give two groups, so the several-user branch
    // runs.
    val latestData = tokens.groupBy { it.userPseudonym }

    if (latestData.isEmpty()) {
      mostRecentAutoSignInOption = AutoSignInOption.ENABLE
    } else {
      // maxBy runs over every token, not per user, so the newest token wins whoever owns it; the
      // list is known to be non-empty here.
      val mostRecentToken = tokens.maxBy { it.tokenStoredTimestamp }
      if (latestData.size == 1) {
        // With one user, the option is copied from the newest token even when its token is empty
        // and no sign-in happens.
        if (mostRecentToken.token.isNotEmpty()) {
          signInWithRefreshToken(mostRecentToken.token)
        }
        mostRecentAutoSignInOption = mostRecentToken.autoSignInOption
      } else {
        if (latestData.keys.any { it.isNotEmpty() }) {
          if (latestData.size > 1) {
            // Several users: sign in only if some user's single entry has no token
            if (latestData.values.any { it.size == 1 && it[0].token.isEmpty() }) {
              if (mostRecentToken.token.isNotEmpty()) {
                signInWithRefreshToken(mostRecentToken.token)
              }
            }
            mostRecentAutoSignInOption = mostRecentToken.autoSignInOption
          } else {
            mostRecentAutoSignInOption = AutoSignInOption.ENABLE
          }
        } else {
          // Reached when every pseudonym is empty: the option is adopted but no sign-in is
          // attempted.
          mostRecentAutoSignInOption = mostRecentToken.autoSignInOption
        }
      }
    }
  }

    override fun autoSignInIfTokensAvailable() {
        if (isAutoSignInEnabled()) {
            updateMostRecentAutoSignInOption()
        }
    }

    fun signInWithRefreshToken(refreshToken: String) {
        // runBlocking holds the calling thread until the coordinator returns, so a call from the
        // main thread stalls it for the whole sign-in.
        runBlocking {
            if (tokenRefreshCoordinator.signInAndSaveRefreshToken(AdminStorage(simpleStore),RefreshToken(refreshToken),simpleStore)) {
                autoSignInHasHappened = true
            }
        }
    }

    override fun getGlobalSignOutOption(): Boolean {
        if (!isAutoSignInEnabled()) return false
        val userPseudonym = simpleStore.retrieveObjectForClass("USER_CORE", UserCore::class.java).pseudonym()
        val crossClientValues = loginProviderReader.readGlobalSignOut()
        // True only when the sign-out flag is set and the record's pseudonym matches the stored
        // user; a null read gives false.
        return (crossClientValues?.globalSignOutCalled == true && userPseudonym == crossClientValues?.userPseudonym)
    }

    override fun isAutoSignInEnabled(): Boolean {
        val autoSignInEnabledApps = this.configRepo.lastKnownConfig.autoSignInEnabledApps
        return if (autoSignInEnabledApps != null && autoSignInEnabledApps.isNotEmpty()) {
            // The client id match ignores case; a null or empty list yields false.
            autoSignInEnabledApps.any { it.equals(authConfig.getClientId(), true)}
        }else{
            false
        }
    }
}
