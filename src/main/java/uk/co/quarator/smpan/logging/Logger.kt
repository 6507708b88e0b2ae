/*
 * The message is a fun interface, so a lambda can supply it.
 */
package uk.co.quarator.smpan.logging

/** Where the player writes its log messages. A message is only built when it is logged. */
interface Logger {
    enum class Level { VERBOSE, DEBUG }

    fun interface LogMessage {
        fun createLogMessage(): String
    }

    fun log(level: Level, message: LogMessage)

    /**
     * By default, debug is log at DEBUG level.
     */
    fun debug(message: LogMessage) = log(Level.DEBUG, message)
}
