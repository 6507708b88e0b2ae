/*
 * Holds one specified color as a text foreground style, with no brush and an alpha read from the
 * color itself; equality and hashing rest on the color alone.
 */
package textstyle

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextForegroundStyle

public class ColorForegroundStyle(public override val color: Color) : TextForegroundStyle {
    public override val brush: Brush? = null

    public override val alpha: Float
        get() = color.alpha

    init {
        // Construction throws IllegalArgumentException for Color.Unspecified, so every instance
        // carries a real color.
        require(color != Color.Unspecified) {
            "ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead."
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorForegroundStyle) return false
        if (color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }

    override fun toString(): String {
        return "ColorStyle(value=$color)"
    }
}
