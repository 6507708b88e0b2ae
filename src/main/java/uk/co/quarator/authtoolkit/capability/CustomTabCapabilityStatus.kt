/*
 * Outcomes of checking whether sign-in can run in a Custom Tab: one capable value, and one value
 * for each check that can rule it out.
 */
package uk.co.quarator.authtoolkit.capability

enum class CustomTabCapabilityStatus {
    CAPABLE,
    NOT_CAPABLE_OLD_OS,
    NOT_CAPABLE_NO_CUSTOM_TAB,
    NOT_CAPABLE_UNSUPPORTED_CUSTOM_TAB,
    NOT_CAPABLE_APP_LINKS_UNVERIFIED,
}
