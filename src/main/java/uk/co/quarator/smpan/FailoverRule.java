/*
 * A rule is given a callback and may call failoverNow on it to ask for failover.
 */
package uk.co.quarator.smpan;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface FailoverRule {
    interface AttemptFailoverCallback {
        void failoverNow();
    }

    void checkFailoverConditions(AttemptFailoverCallback attemptFailover);
}
