/*
 * Dagger module that adds nothing beyond what IndexModule brings in.
 */
package uk.co.quarator.chrysalis.index.di.modules

import dagger.Module

@Module(includes = [IndexModule::class])
object UkIndexModule
