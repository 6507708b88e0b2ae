/*
 * Names three markup type strings: candy, optimo and plain.
 */
package uk.co.quarator.rubik.candymarkup

const val MARKUP_TYPE_CANDY = "CANDY"
const val MARKUP_TYPE_OPTIMO = "OPTIMO"
const val MARKUP_TYPE_PLAIN = "PLAIN"
