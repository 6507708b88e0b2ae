/*
 * The start and end character offsets that every span type exposes.
 */
package uk.co.quarator.rubik.candymarkup.xml.spans

interface Span {
    val start: Int
    val end: Int
}
