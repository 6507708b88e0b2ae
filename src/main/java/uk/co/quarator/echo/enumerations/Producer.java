/*
 * Each producer carries a fixed int id, and EchoClient.setProducer passes that id to the tag's
 * level. The ids run from 1 to 34 in declaration order.
 */
package uk.co.quarator.echo.enumerations;

/**
 * Producers of content; the id is what the analytics tag reports as level 2.
 */
public enum Producer {
    BBC(1),
    ACCOUNT(2),
    AUDIENCE_SERVICES(3),
    BBC_ARCHIVE(4),
    BBC_FOOD(5),
    BBC_MUSIC(6),
    BBC_STUDIOS(7),
    BBC_THREE(8),
    BBC_WORLD_NEWS(9),
    BITESIZE(10),
    BRITBOX(11),
    CBBC(12),
    CBEEBIES(13),
    GATEWAY(14),
    GNL_HOMEPAGE(15),
    GNL_STORYWORKS(16),
    IPLAYER(17),
    MEDIA_ACTION(18),
    MONITORING(19),
    NEWS(20),
    NEWSROUND(21),
    OTHER(22),
    PARTICIPATION(23),
    PROGRAMMES(24),
    PS_HOMEPAGE(25),
    RD(26),
    SEARCH(27),
    SOUNDS(28),
    SPORT(29),
    TASTER(30),
    VOICE(31),
    WEATHER(32),
    WS_LEARNING_ENGLISH(33),
    WS_PARTNERS_B2B(34);

    /**
     * The ids are held in a field, so they do not depend on ordinal(); reordering the constants
     * keeps each id. For example, NEWS stays at 20.
     */
    private final int id;

    Producer(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
