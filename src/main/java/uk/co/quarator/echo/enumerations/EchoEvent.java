/*
 * Names a subset of event types, each paired with a short event code that toString returns, so
 * FASTFORWARD prints as "avFF" and REWIND as "avRW".
 */
package uk.co.quarator.echo.enumerations;

/**
 * Enumeration of a selected number of Echo event names
 */

public enum EchoEvent {

    END("avEnd"),
    PLAY("avPlay"),
    PAUSE("avPause"),
    REWIND("avRW"),
    FASTFORWARD("avFF"),
    SEEK("avSeek"),
    VIEW("view"),
    AVUSERACTION("avUserAct"),
    USERACTION("userAct");

    public final String eventCode;

    EchoEvent(String eventCode) {
        this.eventCode = eventCode;
    }

    @Override
    public String toString() {
        return eventCode;
    }
}
