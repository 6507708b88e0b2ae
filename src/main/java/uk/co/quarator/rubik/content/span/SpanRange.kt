/*
 * A Parcelable contract that every span variant in this package implements, each exposing integer
 * start and end.
 */
package uk.co.quarator.rubik.content.span

import android.os.Parcelable

interface SpanRange : Parcelable {
    val start: Int
    val end: Int
}
