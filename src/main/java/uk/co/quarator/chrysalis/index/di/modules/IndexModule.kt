/*
 * Declares an empty Dagger module that contributes no bindings of its own.
 */
package uk.co.quarator.chrysalis.index.di.modules

import dagger.Module

@Module
internal object IndexModule
