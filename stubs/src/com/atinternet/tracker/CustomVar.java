// Stand-in for the AT Internet tracker library (com.atinternet.tracker), which the registry does not serve.
// Only the members the app calls; hits are built as URLs and sent with HTTP GET to the log URL.
package com.atinternet.tracker;

/** Kinds of custom variable: site-wide (App) or screen-level. */
public class CustomVar {
    public enum CustomVarType { App, Screen }
}
