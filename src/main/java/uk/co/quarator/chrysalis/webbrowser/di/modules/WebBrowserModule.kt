package uk.co.quarator.chrysalis.webbrowser.di.modules

import dagger.Module

/**
 * The web browser's bindings: the "Web Browser" view model factory and its web view model.
 */
@Module(includes = [ViewModelModule::class])
object WebBrowserModule
