/*
 * OkHttpNetworking hands each blocking HTTP call to an implementation of this.
 */
package uk.co.quarator.mediaselector.threading;

/** Runs work off the caller's thread. */
public interface Threader {
    void inBackground(Runnable work);
}
