// Stand-in for the AT Internet tracker library (com.atinternet.tracker), which the registry does not serve.
// Only the members the app calls; hits are built as URLs and sent with HTTP GET to the log URL.
package com.atinternet.tracker;

import java.util.Map;

/** A screen's custom variables: App ones are sent as x<id>, Screen ones as f<id>. */
public class CustomVars {
    public final Map<String, String> params;

    CustomVars(Map<String, String> params) { this.params = params; }

    public void add(int id, String value, CustomVar.CustomVarType type) {
        params.put((type == CustomVar.CustomVarType.App ? "x" : "f") + id, value);
    }
}
