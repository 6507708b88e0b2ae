/*
 * An enum of two header styles, SMALL and REGULAR.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

enum class SectionHeaderStyle { SMALL, REGULAR }
