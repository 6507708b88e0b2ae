/*
 * Throwable carrying the refused client ID. The message quotes it: for example, client ID abc
 * gives "abc" not authorised.
 */
package uk.co.quarator.iDAuth;

public class NotAuthorizedException extends Throwable {
    public final String clientId;

    public NotAuthorizedException(final String clientId, Throwable cause) {
        super(formatMessage(clientId), cause);
        this.clientId = clientId;
    }

    public static String formatMessage(String clientId) {
        return "\"" + clientId + "\" not authorised";
    }

    public String getClientId() {
        return clientId;
    }

}
