package uk.co.quarator.appcore.renderer.atoms.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Makes the element one tap target that accessibility services announce as a button.
 */
fun Modifier.accessibleClickable(onClick: () -> Unit): Modifier =
    clickable(role = Role.Button, onClick = onClick)
