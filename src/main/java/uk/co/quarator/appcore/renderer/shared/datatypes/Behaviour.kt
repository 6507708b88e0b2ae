/*
 * Each constant holds one Modifier, built once when the enum loads and shared by all uses. The
 * options differ in which axes fill the slot.
 */
package uk.co.quarator.appcore.renderer.shared.datatypes

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier

/**
 * How a component sizes itself inside its slot, and the modifier that sizes it so.
 */
public enum class Behaviour(public val modifier: Modifier) {
    WrapContent(Modifier.wrapContentSize()),
    ExpandHorizontally(Modifier.fillMaxWidth()),
    ExpandFully(Modifier.fillMaxSize()),
}
