/*
 * Two timestamp styles, long and short, with a test for long.
 */
package uk.co.quarator.rubik.rubiktime.formatter

fun TimestampStyle.isLongTimestamp(): Boolean = this == TimestampStyle.LongTimestamp

enum class TimestampStyle { LongTimestamp, ShortTimestamp }
