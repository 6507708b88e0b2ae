/*
 * Runs a given task on whatever thread the implementation chooses.
 */
package uk.co.quarator.httpclient.threading;

public interface Worker {
    void performTask(Runnable task);
}
