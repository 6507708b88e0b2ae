/*
 * Supplies extra monitoring headers as name-to-value pairs; DEFAULT is an implementation that
 * always supplies none.
 */
package uk.co.quarator.smpan.monitoring

interface MonitoringHeaderProvider {
    val headers: Map<String, String>

    companion object {
        val DEFAULT: MonitoringHeaderProvider = object : MonitoringHeaderProvider {
            override val headers: Map<String, String> = emptyMap()
        }
    }
}
