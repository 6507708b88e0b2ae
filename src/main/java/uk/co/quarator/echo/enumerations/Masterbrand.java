/*
 * Each masterbrand is tied to one fixed Producer. For example, BBC_SPORT.getProducer() gives
 * SPORT, whose id is 29.
 */
package uk.co.quarator.echo.enumerations;

/**
 * Masterbrands, each with the producer it reports under.
 */
public enum Masterbrand {
    BBC_NEWS(Producer.NEWS),
    BBC_WORLD_NEWS(Producer.BBC_WORLD_NEWS),
    BBC_SPORT(Producer.SPORT),
    BBC_WEATHER(Producer.WEATHER);

    private final Producer producer;

    Masterbrand(Producer producer) {
        this.producer = producer;
    }

    public Producer getProducer() {
        return producer;
    }
}
