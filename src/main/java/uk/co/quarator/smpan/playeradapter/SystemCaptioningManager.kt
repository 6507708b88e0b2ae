/*
 * Adapts the system CaptioningManager to CaptioningManagerWrapper. Every read of captionStyle,
 * fractionalTextSize and isEnabled queries the system service afresh, so values follow the user's
 * current settings. One change callback, registered at construction, forwards enabled, font-scale
 * and style changes to the listener last set through addListener.
 */
package uk.co.quarator.smpan.playeradapter

import android.content.Context
import android.view.accessibility.CaptioningManager
import com.google.android.exoplayer2.ui.CaptionStyleCompat

class SystemCaptioningManager(context: Context): CaptioningManagerWrapper {
    private val captioningManager = context.getSystemService(Context.CAPTIONING_SERVICE) as CaptioningManager
    /**
     * Holds one listener; addListener replaces it, and changes arriving before one is set are
     * dropped.
     */
    private var listener: CaptioningManagerWrapper.Listener? = null

    override fun addListener(listener: CaptioningManagerWrapper.Listener) {
        this.listener = listener
    }

    /**
     * Placed after both property initialisers, which Kotlin runs in declaration order, so the
     * callback sees them set.
     */
    init {
        captioningManager.addCaptioningChangeListener(object : CaptioningManager.CaptioningChangeListener() {
            override fun onEnabledChanged(enabled: Boolean) {
                super.onEnabledChanged(enabled)
                listener?.onConfigurationChange()
            }

            override fun onFontScaleChanged(fontScale: Float) {
                super.onFontScaleChanged(fontScale)
                listener?.onConfigurationChange()
            }

            override fun onUserStyleChanged(userStyle: CaptioningManager.CaptionStyle) {
                super.onUserStyleChanged(userStyle)
                listener?.onConfigurationChange()
            }
        })
    }

    override val captionStyle: CaptionStyleCompat
        get() {
            val userStyle = captioningManager.userStyle
            return CaptionStyleCompat(
                userStyle.foregroundColor,
                userStyle.backgroundColor,
                userStyle.windowColor,
                userStyle.edgeType,
                userStyle.edgeColor,
                userStyle.typeface
            )
        }

    /**
     * Scales linearly with the user's font scale, e.g. 1.0 gives 0.0533 and 1.5 gives about 0.08.
     */
    override val fractionalTextSize: Float get() = captioningManager.fontScale * 0.0533f

    override val isEnabled: Boolean get() = captioningManager.isEnabled
}
