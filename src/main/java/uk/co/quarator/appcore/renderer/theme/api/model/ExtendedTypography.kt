package uk.co.quarator.appcore.renderer.theme.api.model

import androidx.compose.ui.text.TextStyle

/**
 * Text styles beyond Material's Typography: Aux styles use the service's auxiliary font family,
 * Prominent styles its auxiliary weight.
 */
data class ExtendedTypography(
    val titleLargeAux: TextStyle = TextStyle.Default,
    val headlineSmallAux: TextStyle = TextStyle.Default,
    val labelLargeProminent: TextStyle = TextStyle.Default,
)
