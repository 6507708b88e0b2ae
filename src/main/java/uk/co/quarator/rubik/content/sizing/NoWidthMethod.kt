package uk.co.quarator.rubik.content.sizing

import kotlinx.parcelize.Parcelize

// Image template URL does not require a width.
@Parcelize
object NoWidthMethod : ImageSizingMethod
