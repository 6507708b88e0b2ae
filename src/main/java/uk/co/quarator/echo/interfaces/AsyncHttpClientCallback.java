/*
 * A success gives the body as a string. A failure gives a status, with or without a BBCMessage.
 */
package uk.co.quarator.echo.interfaces;

import uk.co.quarator.echo.delegate.bbc.eventmodel.BBCMessage;

/**
 * Receives the result of an AsyncHttpClient request.
 */
public interface AsyncHttpClientCallback {
    void onDataReceived(String data);
    void onError(String status);
    void onError(String status, BBCMessage message);
}
