/*
 * Maps label keys to the cleansing rule that LabelCleanser applies to their values. The
 * constructor fills a fixed table. getInstance creates one shared map on its first call and
 * returns that same object afterwards. lookUpRule gives CUSTOM for any key not in the table.
 */
package uk.co.quarator.echo.util.cleansing;

import java.util.HashMap;

/**
 * Because this is a public HashMap shared by every LabelCleanser, any entry added or removed with
 * put or remove changes the rules for all of them.
 */
public final class LabelRuleMap extends HashMap<String, LabelRule> {

    public static LabelRuleMap instance = null;

    public LabelRuleMap() {
        super();
        this.put("app_name", LabelRule.STRICT);
        this.put("app_type", LabelRule.STRICT);
        this.put("ml_name", LabelRule.STRICT);
        this.put("ml_version", LabelRule.STRICT);
        this.put("bbc_site", LabelRule.STRICT);

        this.put("ns_st_mp", LabelRule.STRICT);
        this.put("ns_st_ws", LabelRule.STRICT);
        this.put("ns_st_pl", LabelRule.STRICT);
        this.put("bbc_store_pf", LabelRule.STRICT);
        this.put("bbc_store_ed", LabelRule.STRICT);
        this.put("bbc_store_fr", LabelRule.STRICT);
        this.put("bbc_store_src", LabelRule.STRICT);

        this.put("event_master_brand", LabelRule.EVENT_MASTER_BRAND);

        this.put("name", LabelRule.COUNTERNAME);

        this.put("bbc_hid", LabelRule.NO_CLEANSING);

        // Custom labels
        this.put("non_pips_content_id", LabelRule.CUSTOM);
    }

    public LabelRule lookUpRule(String key) {

        LabelRule rule = this.get(key);

        return rule != null ? rule : LabelRule.CUSTOM;
    }

    public static LabelRuleMap getInstance() {
        if (LabelRuleMap.instance == null) {
            LabelRuleMap.instance = new LabelRuleMap();
        }

        return LabelRuleMap.instance;
    }
}
