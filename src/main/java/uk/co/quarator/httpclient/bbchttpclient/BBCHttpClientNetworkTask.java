/*
 * Cancellation handle whose cancel only sets a flag that isCancelled reports; nothing here stops
 * work in progress.
 */
package uk.co.quarator.httpclient.bbchttpclient;

import uk.co.quarator.httpclient.BBCHttpTask;

public class BBCHttpClientNetworkTask implements BBCHttpTask, Cancelable {

    public boolean cancelled = false;

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }
}
