/*
 * Four brand identifiers, each a string constant whose value equals its name.
 */
package uk.co.quarator.rubik.contentcard

const val DEFAULT = "DEFAULT"
const val NEWS = "NEWS"
const val SPORT = "SPORT"
const val CHRYSALIS = "CHRYSALIS"
