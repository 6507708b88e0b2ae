/*
 * Dagger module that binds DimensionResolver to a resolver over the context's resources; it is
 * unscoped, so each request builds a new one.
 */
package uk.co.quarator.rubik.plugin.di

import android.content.Context
import dagger.Module
import dagger.Provides
import uk.co.quarator.rubik.plugin.ui.AndroidDimensionResolver
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

@Module
object PluginBaseModule {
    @Provides
    fun provideDimenResolver(context: Context): DimensionResolver = AndroidDimensionResolver(context.resources)
}
