/*
 * Passes one value through the processors in list order, starting from the raw body bytes. Each
 * processor receives what the previous one returned, and an empty list gives back the body
 * unchanged.
 */
package uk.co.quarator.httpclient.processors;

import java.util.List;

/**
 * Runs the processors in order over the raw body; OUTPUT is the type the last one returns.
 */
public class BBCHttpResponseProcessorChain<OUTPUT> {

    public final List<BBCHttpResponseProcessor<?, ?>> responseProcessors;

    public BBCHttpResponseProcessorChain(List<BBCHttpResponseProcessor<?, ?>> responseProcessors) {
        this.responseProcessors = responseProcessors;
    }

    @SuppressWarnings("unchecked")
    public OUTPUT process(byte[] body) throws Exception {
        Object data = body;
        for (BBCHttpResponseProcessor processor : responseProcessors) {
            // Raw types skip the generic checks, so a processor given the wrong input type throws
            // ClassCastException. Any exception from a processor ends the chain.
            data = processor.processResponse(data);
        }
        return (OUTPUT) data;
    }
}
