/*
 * The long style keeps four-digit years in absolute dates, and isLongTimestamp tests for it.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter

enum class TimestampStyle { LongTimestamp, ShortTimestamp }

fun TimestampStyle.isLongTimestamp(): Boolean = this == TimestampStyle.LongTimestamp
