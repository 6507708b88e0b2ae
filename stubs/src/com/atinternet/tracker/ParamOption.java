// Stand-in for the AT Internet tracker library (com.atinternet.tracker), which the registry does not serve.
// Only the members the app calls; hits are built as URLs and sent with HTTP GET to the log URL.
package com.atinternet.tracker;

/** A persistent parameter goes with every hit; otherwise only with the next one. */
public class ParamOption {
    public boolean persistent;

    public ParamOption setPersistent(boolean persistent) {
        this.persistent = persistent;
        return this;
    }
}
