/*
 * Provides ArticlePagerService as a singleton, built from the two content-fetching use cases, an
 * RxJava scheduler and a CurrentTime source.
 */
package uk.co.quarator.chrysalis.core.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.service.ArticlePagerService
import uk.co.quarator.rubik.rubiktime.CurrentTime

@Module
internal object ServicesModule {

    @Singleton
    @Provides
    fun provideArticlePagerService(
        contentUseCase: FetchRubikContentUseCase,
        fetchBusinessResponseUseCase: FetchBusinessResponseUseCase,
        scheduler: RxJavaScheduler,
        currentTime: CurrentTime
    ): ArticlePagerService = ArticlePagerService(
        contentUseCase = contentUseCase,
        businessContentUseCase = fetchBusinessResponseUseCase,
        scheduler = scheduler,
        currentTime = currentTime
    )
}
