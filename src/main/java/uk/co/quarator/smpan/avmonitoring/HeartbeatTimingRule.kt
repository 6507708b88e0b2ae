package uk.co.quarator.smpan.avmonitoring

class HeartbeatTimingRule {
    /**
     * Starting at -1 means the first call reaches 0, which never passes. Counts 1, 6, 12, 18 pass,
     * meaning calls 2, 7, 13, 19.
     */
    private var count = -1

    // Satisfied on the second call and on every sixth call after that.
    fun timingRuleSatisfied(): Boolean {
        count += 1
        return count != 0 && (count == 1 || count % 6 == 0)
    }
}
