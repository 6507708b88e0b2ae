/*
 * Gives the live and team addresses of the deep link resolver; the implementation reads the live
 * one from the remote config on each call and derives the team one from it.
 */
package uk.co.quarator.chrysalis.core.feature

import android.net.Uri
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase

/**
 * Addresses of the deep link resolver, live and team release.
 */
interface DeepLinkResolverUrlProvider {
    fun provideLiveDeepLinkResolverUrl(): String
    fun provideTeamDeepLinkResolverUrl(): String
}

/**
 * The live resolver comes from the remote config; the team one is the same address on the team
 * release, as the team feeds are.
 */
class DeepLinkResolverUrlProviderImpl(
    private val appConfigUseCase: AppConfigUseCase,
    @Suppress("unused") private val appFlavour: AppFlavour
) : DeepLinkResolverUrlProvider {
    override fun provideLiveDeepLinkResolverUrl(): String = appConfigUseCase.appConfig.ablResolverUrl

    /**
     * appendQueryParameter keeps any query already present: an address ending ?a=1 becomes
     * ?a=1&release=team.
     */
    override fun provideTeamDeepLinkResolverUrl(): String =
        Uri.parse(provideLiveDeepLinkResolverUrl()).buildUpon()
            .appendQueryParameter("release", "team").build().toString()
}
