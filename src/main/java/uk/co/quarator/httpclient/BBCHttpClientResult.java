/*
 * Carries the outcome of one request as a type tag plus either a response or an error. The success
 * and failure factories each fill one of the two and leave the other null, so callers check
 * getType before reading.
 */
package uk.co.quarator.httpclient;

public class BBCHttpClientResult<RESPONSE_TYPE> {

    public enum ResultType {
        SUCCESS,
        FAILURE
    }

    public final ResultType type;

    public final BBCHttpResponse<RESPONSE_TYPE> response;
    public final BBCHttpClientError error;

    public static <RESPONSE_TYPE> BBCHttpClientResult<RESPONSE_TYPE> success(BBCHttpResponse<RESPONSE_TYPE> response) {
        return new BBCHttpClientResult<RESPONSE_TYPE>(ResultType.SUCCESS, response, null);
    }

    public static <RESPONSE_TYPE> BBCHttpClientResult<RESPONSE_TYPE> failure(BBCHttpClientError bbcHttpClientError) {
        return new BBCHttpClientResult<RESPONSE_TYPE>(ResultType.FAILURE, null, bbcHttpClientError);
    }

    /**
     * Stores the arguments as given, with no check that the type agrees with which of response and
     * error is non-null.
     */
    public BBCHttpClientResult(ResultType type, BBCHttpResponse<RESPONSE_TYPE> response, BBCHttpClientError error) {
        this.type = type;
        this.response = response;
        this.error = error;
    }

    public ResultType getType() {
        return type;
    }

    public BBCHttpResponse<RESPONSE_TYPE> getResponse() {
        return response;
    }

    public BBCHttpClientError getError() {
        return error;
    }
}
