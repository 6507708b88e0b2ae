/*
 * Declares the four grid span values, from Full down to Quarter.
 */
package uk.co.quarator.chrysalis.abl.mapping.collections

enum class GridSpanType {
    Full, Half, OneThird, Quarter;
}
