/*
 * Runs each task later on the Android main thread by posting it to a Handler bound to the main
 * Looper; performTask returns without waiting.
 */
package uk.co.quarator.httpclient.bbchttpclient;

import android.os.Handler;
import android.os.Looper;

import uk.co.quarator.httpclient.threading.Worker;

public class MainThreadWorker implements Worker {


    public Handler handler;

    public MainThreadWorker () {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void performTask(Runnable runnable) {
        handler.post(runnable);
    }
}
