/*
 * An immutable pair of uid and request string that Java serialisation can write while offline and
 * read back later.
 */
package de.spring.mobile;

import java.io.Serializable;

/** A measurement request kept while offline: the stream's uid and the request URL. */
public class BufferedStreamRequest implements Serializable {
    /**
     * Fixed, so objects written earlier stay readable as long as the fields don't change.
     */
    private static final long serialVersionUID = 1L;

    private final String uid;
    private final String request;

    public BufferedStreamRequest(String uid, String request) {
        this.uid = uid;
        this.request = request;
    }

    public String getUid() {
        return uid;
    }

    public String getRequest() {
        return request;
    }
}
