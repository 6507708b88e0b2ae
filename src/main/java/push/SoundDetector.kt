/*
 * A missing or empty sound extra means no sound; any other value means sound.
 */
package push

import com.urbanairship.push.PushMessage

/** Whether a push asks to play a sound. */
object SoundDetector {
    const val EXTRA_SOUND = "sound"

    fun hasSound(pushMessage: PushMessage): Boolean = !pushMessage.getExtra(EXTRA_SOUND).isNullOrEmpty()
}
