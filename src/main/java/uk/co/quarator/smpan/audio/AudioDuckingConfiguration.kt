/*
 * Holds the two volume levels used while ducked and while not ducked.
 */
package uk.co.quarator.smpan.audio

class AudioDuckingConfiguration(val duckingVolume: Float, val unduckedVolume: Float)
