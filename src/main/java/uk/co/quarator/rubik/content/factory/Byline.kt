/*
 * Builds a Byline with every field defaulting to null, passing arguments straight through in
 * constructor order.
 */
package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.Byline
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.link.Link

fun createByline(name: String? = null,
                    image: Image? = null,
                    purpose: String? = null,
                    external: Boolean? = null,
                    link: Link? = null
) = Byline(name, image, purpose, external, link)
