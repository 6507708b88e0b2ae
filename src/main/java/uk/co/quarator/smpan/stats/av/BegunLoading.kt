/*
 * Member-less marker class; NewSessionStarted registers for it as an event type.
 */
package uk.co.quarator.smpan.stats.av

class BegunLoading
