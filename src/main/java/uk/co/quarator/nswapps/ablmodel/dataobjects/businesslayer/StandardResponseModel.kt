package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer

/**
 * A response of the content API in the business layer: a content page or a resolved link.
 */
sealed class StandardResponseModel
