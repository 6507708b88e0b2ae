/*
 * Wraps a shader brush and an opacity as a text foreground style. The color is always unspecified,
 * so the brush and alpha carry the paint, and equality and hashing cover just those two values.
 */
package textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.style.TextForegroundStyle

public class BrushForegroundStyle(public override val brush: ShaderBrush, override val alpha: Float) :
    TextForegroundStyle {
    public override val color: Color = Color.Unspecified

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushForegroundStyle) return false
        if (brush != other.brush) return false
        return alpha.compareTo(other.alpha) == 0
    }

    override fun hashCode(): Int {
        var result = brush.hashCode()
        // Folds alpha into the brush hash with the usual 31 multiplier, so equal brush and alpha
        // give equal hashes.
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$brush, alpha=$alpha)"
    }
}
