/*
 * A handle with one operation: cancel.
 */
package uk.co.quarator.httpclient;

/**
 * A request in flight; once cancelled, its callbacks are not called.
 */
public interface BBCHttpTask {
    void cancel();
}
