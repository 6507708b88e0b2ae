/*
 * Preview fixtures for the carousel collection: a section header with a link payload, and a
 * carousel built from the first five promos of the shared promo preview data. Each promo is
 * rebuilt as an image promo whose image aspect ratio is set to 0.5625. That matches the aspect
 * ratio the carousel type uses for child width, so cards and images keep the same shape.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.horizontalcollections

import uk.co.quarator.appcore.renderer.builder.promo.collection.PromoCollectionBuilderPreviewData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.ChildWidth
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.component.section.header.datatypes.SectionHeaderData
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

internal object CarouselCollectionPreviewData {
    /**
     * The positional arguments after the named verticalTopPadding compile only because each named
     * argument sits in its own parameter position.
     */
    val header = SectionHeaderData(
        "This is a header " +
                "" +
                "with a really long title",
        Link(payloads = listOf(
            Payload(
                name = "url",
                value = "http://www.example.com"
            )
        )),
        "This is a subtitle",
        verticalTopPadding = Spacing.Theme,
        Spacing.None,
    )

    /**
     * take(5) returns a shorter list, without error, when the source has fewer than five promos.
     */
    val carousel: CarouselData = CarouselData(
        childrenList = PromoCollectionBuilderPreviewData()
            .promos
            .take(5)
            .map {
                // A promo without an image keeps a null image. Otherwise copy is applied to both
                // the image and its source, so only the aspect ratio changes.
                PromoData(
                    title = it.title,
                    promoType = PromoType.Image(
                        image = it.image?.let { image ->
                            image.copy(source = image.source.copy(aspectRatio = 0.5625f))
                        },
                        behaviour = Behaviour.WrapContent,
                    ),
                    link = it.link,
                    null,
                    mediaType = it.mediaType,
                    Spacing.None,
                    Spacing.None,
                )
            },
        null,
        carouselType = CarouselType.WrapContentHeight(
            childWidth = ChildWidth.SetByVisibleChildren.WithAspectRatio(
                visibleChildren = 1.25f,
                aspectRatio = 0.5625f
            )
        ),
        Spacing.None,
        Spacing.Theme,
        Spacing.None,
        Spacing.None,
        Spacing.Theme,
    )



}
