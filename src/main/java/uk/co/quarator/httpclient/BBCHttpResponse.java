/*
 * An immutable pair of status code and typed body. BBCHttpClientError holds a
 * BBCHttpResponse<byte[]> for raw bytes.
 */
package uk.co.quarator.httpclient;

/**
 * A response whose status code the request accepted; responseData is the output of the request's
 * processor chain.
 */
public class BBCHttpResponse<RESPONSE_TYPE> {

    public final int responseCode;
    public final RESPONSE_TYPE responseData;

    public BBCHttpResponse(int responseCode, RESPONSE_TYPE responseData) {
        this.responseCode = responseCode;
        this.responseData = responseData;
    }
}
