package uk.co.quarator.rubik.uiaction

import android.content.Context

object ScreenLauncherContract {

    data class Request(
        val action: Action,
        val source: Screen,
        val destination: Screen
    )

    interface Creator {
        /**
         * In ScreenLauncher, create runs only for the first registered creator returning true
         * here.
         */
        fun isFor(request: Request): Boolean
        fun create(source: Context, request: Request)
    }

    /**
     * Observers only. isHandled follows each matched launch and isViewed follows each screenViewed
     * call. Neither can stop a launch.
     */
    interface Handled {
        fun isHandled(source: Context, request: Request)
        fun isViewed(source: Context, screen: Screen)
    }

    interface Launcher {

        /**
         * Add New Screen Launcher
         */
        fun register(creator: Creator)

        /**
         * Add New Screens Created Handler
         */
        fun register(handled: Handled)

        /**
         * Remove All Screen Launchers + Handlers
         */
        fun removeAll()

        /**
         * Dispatches A Request To Launch Screen
         */
        fun launch(source: Context, request: Request)

        /**
         * Notify App Screen Has Been Viewed
         */
        fun screenViewed(source: Context, screen: Screen)
    }
}
