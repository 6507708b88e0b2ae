/*
 * Collects telemetry settings from a ConfigMap: a sampling probability, prod and dev URLs, and a
 * list of allowed event names.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.domain

data class TelemetryProps(
    val telemetryProbability: Double,
    val telemetryProdUrl: String,
    val telemetryDevUrl: String,
    val telemetryAllowedEvents: List<String>
) {

    companion object {
        /**
         * The event list is split on commas with no trimming, so "a, b" gives "a" and " b".
         */
        fun from(config: ConfigMap): TelemetryProps {
            return TelemetryProps(
                    telemetryProbability = config.doubleFor("telemetry_probability"),
                    telemetryProdUrl = config.stringFor("telemetry_prod_url"),
                    telemetryDevUrl = config.stringFor("telemetry_dev_url"),
                    telemetryAllowedEvents = config.stringFor("telemetry_allowed_events").split(",")
            )
        }
    }
}
