/*
 * Lists label keys, each holding a lowercase key that toString returns instead of the constant
 * name; for example, STORE_REFERRAL gives "store_referral".
 */
package uk.co.quarator.echo.enumerations;

/**
 * Enumeration of a selected number of Echo managed label keys
 */

public enum ManagedLabel {
    BBC_SITE("bbc_site"),
    EVENT_MASTER_BRAND("event_master_brand"),
    IPLAYER_STATE("iplayer_state"),
    STORE_ED_TYPE("store_ed_type"),
    IPLAYER_AVAIL("iplayer_avail"),
    STORE_REFERRAL("store_referral"),
    BBC_HASHED_ID("bbc_hid");

    public final String labelKey;

    ManagedLabel(String labelKey) {
        this.labelKey = labelKey;
    }

    @Override
    public String toString() {
        return labelKey;
    }
}
