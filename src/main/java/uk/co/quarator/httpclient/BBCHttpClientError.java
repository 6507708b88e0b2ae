/*
 * An immutable error value. The two-argument constructor leaves response null, so check response
 * for null before reading its bytes.
 */
package uk.co.quarator.httpclient;

/**
 * code is one of BBCHttpClientErrorCode (or a caller's own code); response holds the raw response
 * when the server answered with a status code the request does not accept.
 */
public class BBCHttpClientError {

    public final int code;
    public final String message;
    /**
     * The raw bytes are kept unprocessed, because the rejected response never went through the
     * processor chain.
     */
    public final BBCHttpResponse<byte[]> response;

    public BBCHttpClientError(int code, String message) {
        this(code, message, null);
    }

    public BBCHttpClientError(int code, String message, BBCHttpResponse<byte[]> response) {
        this.code = code;
        this.message = message;
        this.response = response;
    }
}
