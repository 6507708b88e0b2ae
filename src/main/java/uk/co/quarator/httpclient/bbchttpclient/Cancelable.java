/*
 * A flag that a running task can poll to learn whether it has been cancelled.
 */
package uk.co.quarator.httpclient.bbchttpclient;

public interface Cancelable {
    boolean isCancelled();
}
