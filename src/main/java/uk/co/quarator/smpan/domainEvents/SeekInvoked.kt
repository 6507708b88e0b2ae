/*
 * Carries no data; the SeekInvoked type alone is the message.
 */
package uk.co.quarator.smpan.domainEvents

public class SeekInvoked : Events()
