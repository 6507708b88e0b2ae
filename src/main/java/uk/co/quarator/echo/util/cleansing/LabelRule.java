/*
 * Plain enum of five rules with no behaviour of its own.
 */
package uk.co.quarator.echo.util.cleansing;

/**
 * How a label's value is cleaned (see LabelCleanser.cleanLabelValue).
 */
public enum LabelRule {
    STRICT,
    CUSTOM,
    NO_CLEANSING,
    COUNTERNAME,
    EVENT_MASTER_BRAND
}
