/*
 * Keeps screen creators and observers in two lists, in registration order, and routes launches and
 * screen views through them. A screen view goes straight to every observer, and removeAll()
 * empties both lists.
 */
package uk.co.quarator.rubik.uiaction

import android.content.Context

/**
 * Launches a request with the first registered creator that accepts it,
 * found by a linear scan through the registered creators.
 */
internal class ScreenLauncher : ScreenLauncherContract.Launcher {

    private val creators = mutableListOf<ScreenLauncherContract.Creator>()

    private val handlers = mutableListOf<ScreenLauncherContract.Handled>()

    override fun register(creator: ScreenLauncherContract.Creator) {
        creators.add(creator)
    }

    override fun register(handled: ScreenLauncherContract.Handled) {
        handlers.add(handled)
    }

    override fun removeAll() {
        creators.clear()
        handlers.clear()
    }

    private fun dispatchHandled(
        context: Context,
        request: ScreenLauncherContract.Request
    ) {
        for (handled: ScreenLauncherContract.Handled in handlers) {
            handled.isHandled(context, request)
        }
    }

    override fun launch(
        context: Context,
        request: ScreenLauncherContract.Request
    ) {
        creators.forEach { creator ->
            if (creator.isFor(request)) {
                creator.create(context, request)
                // Observers hear of a request only after a creator accepted it; if no creator
                // matches, nothing is created or notified.
                dispatchHandled(context, request)
                // Returning here ends the scan, so later creators that would also match never run.
                return
            }
        }
    }

    override fun screenViewed(
        context: Context,
        screen: Screen
    ) {
        handlers.forEach { handler ->
            handler.isViewed(context, screen)
        }
    }
}
