/*
 * Carries no data; the PlayIntent type alone is the message.
 */
package uk.co.quarator.smpan.domainEvents

public class PlayIntent : Events()
