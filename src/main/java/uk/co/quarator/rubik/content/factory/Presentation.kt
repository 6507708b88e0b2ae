/*
 * Builds each presentation type by passing named arguments straight to its constructor. The
 * sharing and external flags default to false, and the index defaults to zero.
 */
package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.GalleryPresentation
import uk.co.quarator.rubik.content.presentation.MultipleRendererPresentation
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.presentation.VerticalVideoPresentation
import uk.co.quarator.rubik.content.presentation.WebPresentation

fun createGalleryPresentation(itemId: String = "id"): GalleryPresentation = GalleryPresentation(itemId)

/**
 * The default links list holds a single link built by createLink.
 */
fun createMultipleRendererPresentation(
    canShare: Boolean = false,
    links: List<Link> = listOf(createLink())
): MultipleRendererPresentation =
    MultipleRendererPresentation(canShare, links)

fun createSingleRendererPresentation(canShare: Boolean = false): SingleRendererPresentation =
    SingleRendererPresentation(canShare)

/**
 * No range check is made here, so any Int, including a negative one, reaches the constructor
 * unchanged.
 */
fun createVerticalVideoPresentation(focusedIndex: Int = 0): VerticalVideoPresentation =
    VerticalVideoPresentation(focusedIndex)

fun createWebPresentation(isExternal: Boolean = false): WebPresentation = WebPresentation(isExternal)
