/*
 * Fixed ARGB colours used by the sign-in UI; every literal is fully opaque.
 */
package uk.co.quarator.authtoolkitnativeauthui.theme

import androidx.compose.ui.graphics.Color

val blue = Color(0xFF0071F1)

val errorCore = Color(0xFFE51854)

val gray = Color(0xFFB0B2B4)

val darkGray = Color(0xFF848484)

val lightBlue = Color(0xFF73B5FF)

val bbcBlue = Color(0xFF0C75EE)
