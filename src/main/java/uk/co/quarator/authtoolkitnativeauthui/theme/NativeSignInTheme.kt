package uk.co.quarator.authtoolkitnativeauthui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Dark on car and TV screens, light elsewhere; text is larger on car screens and tablets.
 */
@Composable
fun NativeSignInTheme(
    isAutomotive: Boolean = false,
    isTablet: Boolean = false,
    isTv: Boolean = false,
    content: @Composable () -> Unit,
) {
    val dark = isAutomotive || isTv
    val colors = if (dark) {
        darkColors(primary = bbcBlue, primaryVariant = lightBlue, secondary = darkGray, background = Color.Black, onPrimary = Color.White, error = errorCore)
    } else {
        lightColors(primary = bbcBlue, primaryVariant = blue, secondary = gray, background = Color.White, onPrimary = Color.Black, error = errorCore)
    }
    val scale = if (isAutomotive || isTablet) 1.5f else 1f
    val typography = Typography(
        h1 = TextStyle(fontSize = (24 * scale).sp, fontWeight = FontWeight.Bold, color = colors.onPrimary),
        h2 = TextStyle(fontSize = (16 * scale).sp, color = colors.onPrimary),
    )
    MaterialTheme(colors = colors, typography = typography, content = content)
}
