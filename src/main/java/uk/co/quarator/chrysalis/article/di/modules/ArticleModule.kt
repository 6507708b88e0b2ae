/*
 * Adds the article view-model bindings to the graph by including ViewModelModule, and declares no
 * bindings of its own.
 */
package uk.co.quarator.chrysalis.article.di.modules

import dagger.Module

@Module(includes = [ViewModelModule::class])
object ArticleModule
