/*
 * Steps of this type are chained, with each step's OUTPUT feeding the next step's INPUT.
 */
package uk.co.quarator.httpclient.processors;

/**
 * Turns one stage of a response body into the next; a thrown exception fails the request.
 */
public interface BBCHttpResponseProcessor<INPUT, OUTPUT> {
    OUTPUT processResponse(INPUT input) throws Exception;
}
