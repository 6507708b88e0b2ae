/*
 * Marker class with no members or state.
 */
package uk.co.quarator.smpan.stats.av

class LoadingAnotherPieceOfContent
