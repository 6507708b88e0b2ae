/*
 * Contract for registering and unregistering callbacks on activity finish, pause, resume and
 * rotation. Each event has an add/remove pair taking its own single-method listener interface.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.annotation.SMPUnpublished

@SMPUnpublished
interface ActivityCallbacks {
    fun addFinishListener(finishListener: Finish)

    fun removeFinishListener(finishListener: Finish)

    fun addPauseListener(pauseListener: Pause)

    fun removePauseListener(pauseListener: Pause)

    fun addResumeListener(resumeListener: Resume)

    fun removeResumingListener(resumeListener: Resume)

    fun addRotationListener(rotateListener: Rotate)

    fun removeRotationListener(rotateListener: Rotate)

    interface Finish {
        fun finish()
    }

    interface Pause {
        fun pause()
    }

    interface Resume {
        fun resume()
    }

    interface Rotate {
        fun rotate()
    }
}
