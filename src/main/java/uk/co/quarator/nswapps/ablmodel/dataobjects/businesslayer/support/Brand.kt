/*
 * The four brands that a badge can carry.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

enum class Brand { DEFAULT, NEWS, SPORT, CHRYSALIS }
