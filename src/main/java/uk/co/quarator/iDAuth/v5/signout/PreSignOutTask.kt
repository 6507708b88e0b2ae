/*
 * Holds at most one pre-sign-out task, which AndroidAuthManager runs before clearing the user.
 */
package uk.co.quarator.iDAuth.v5.signout

/**
 * Work that must succeed before the user is signed out; false stops the sign-out.
 */
interface PreSignOutTask {
    fun doTask(): Boolean
}

class PreSignOutTaskRegistry {
    private var task: PreSignOutTask? = null

    /**
     * Replaces any earlier task, so only the last one set runs.
     */
    fun setPreSignOutTask(task: PreSignOutTask) {
        this.task = task
    }

    /**
     * After a reset, runPreSignOutTask returns true and the sign-out goes ahead.
     */
    fun reset() {
        task = null
    }

    /** True when there is no task or it succeeded. */
    fun runPreSignOutTask(): Boolean = task?.doTask() ?: true
}
