/*
 * Supplies the social embed height cache, sized by MAX_EMBEDS.
 */
package uk.co.quarator.chrysalis.core.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uk.co.quarator.rubik.socialembed.util.SocialEmbedHeightCache

/**
 * One cache of the heights social embeds need, shared by every social embed cell, so an embed
 * shown again takes its measured height at once.
 */
@Module
object SocialEmbedRequiredHeightLRUCacheModule {
    /**
     * Singleton, so every cell in the component reads and writes the same cache, built with a size
     * of 50.
     */
    @Provides
    @Singleton
    fun providerSocialEmbedHeightLRUCache(): SocialEmbedHeightCache = SocialEmbedHeightCache(MAX_EMBEDS)

    /** Heights of this many embeds are kept; a feed seldom has more at once. */
    private const val MAX_EMBEDS = 50
}
