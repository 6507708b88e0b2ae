/*
 * Renders Content by handing each item to the RendererPlugin registered for its exact runtime
 * class, and passes every event on to a list of handlers. The nested Builder starts from default
 * themes and a pluginSet() map, collects plugins, handlers and themes, and build hands them to the
 * private constructor.
 */
package uk.co.quarator.appcore.renderer.internal

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreThemeImpl
import uk.co.quarator.appcore.renderer.internal.appcoretheme.PageThemeImpl
import uk.co.quarator.appcore.renderer.internal.theme.DefaultTheme
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.appcoretheme.PublishedAppCoreTheme
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.PageTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.interaction.EventHandler
import uk.co.quarator.appcore.renderer.shared.theme.PublishedAppTheme
import uk.co.quarator.appcore.renderer.theme.api.model.Service
import kotlin.reflect.KClass

class AppCoreRendererImpl private constructor(
    private val plugins: Map<KClass<out Content>, RendererPlugin<out Content>>,
    private val eventHandlers: List<EventHandler>,
    override val theme: PublishedAppTheme,
    override val appCoreTheme: PublishedAppCoreTheme,
) : AppCoreRenderer {
    /**
     * Handlers run in the order they were registered; with none registered, events are dropped.
     */
    override val eventReceiver: EventHandler = EventHandler { event ->
        eventHandlers.forEach {
            it.handleEvent(event)
        }
    }

    @Composable
    override fun ComposableForData(
        data: Content,
    ) {
        // Nothing is composed when no plugin matches; passing this gives the plugin the renderer's
        // themes and ComposableForData.
        findPlugin(data)?.Composable(data, this)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Content> findPlugin(type: T): RendererPlugin<T>? {
        // The key is the exact runtime class, so a plugin registered for a supertype does not
        // match a subclass.
        return plugins[type::class] as? RendererPlugin<T>
    }

    class Builder {
        /**
         * Public so the inline registerPlugin can write to it; registering a class again replaces
         * its earlier plugin.
         */
        val pluginMap: HashMap<KClass<out Content>, RendererPlugin<out Content>> = pluginSet()
        private val eventHandlers: MutableList<EventHandler> = mutableListOf()
        private var theme: PublishedAppTheme = DefaultTheme()
        private var appCoreTheme: PublishedAppCoreTheme = AppCoreThemeImpl()

        fun build(): AppCoreRendererImpl {
            return AppCoreRendererImpl(pluginMap, eventHandlers, theme, appCoreTheme)
        }

        /**
         * The reified T supplies the key, so registerPlugin<Foo>(plugin) matches
         * registerPlugin(Foo::class, plugin).
         */
        inline fun <reified T : Content> registerPlugin(plugin: RendererPlugin<T>): Builder =
            apply {
                pluginMap[T::class] = plugin
            }

        fun withAppCoreTheme(
            pageTheme: PageTheme,
            service: Service,
        ): Builder =
            apply {
                // Only the page spacing and minimum expanded width are taken from pageTheme.
                appCoreTheme =
                    AppCoreThemeImpl(
                        PageThemeImpl(pageTheme.appCorePageSpacing, pageTheme.minimumExpandedScreenWidth),
                        service,
                    )
            }

        fun withEventHandler(eventHandler: EventHandler): Builder =
            apply {
                eventHandlers.add(eventHandler)
            }

        fun withTheme(theme: PublishedAppTheme): Builder =
            apply {
                this.theme = theme
            }

        fun <T : Content> registerPlugin(
            datatype: KClass<T>,
            plugin: RendererPlugin<T>,
        ): Builder =
            apply {
                pluginMap[datatype] = plugin
            }
    }
}
