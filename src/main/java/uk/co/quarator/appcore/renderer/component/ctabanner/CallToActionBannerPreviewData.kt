/*
 * Supplies sample call-to-action banner inputs for previews by extending PreviewData for
 * CallToActionBannerData and exposing a sequence of CaptionedContent entries, each pairing one
 * banner configuration with a caption. Two configurations live in the companion object and the
 * sequence reuses them by reference, while the other four are built inline. The six cases vary
 * whether subtext is present, the button count (none, one, two or four) and the text length. Every
 * case uses Spacing.Theme for both horizontal and vertical outer spacing.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner

import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CTAButton
import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CallToActionBannerData
import uk.co.quarator.appcore.renderer.internal.previews.PreviewData
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * Each CTAButton link carries a single Payload with the key "url". Changes to a case show up only
 * in whatever reads values.
 */
class CallToActionBannerPreviewData : PreviewData<CallToActionBannerData>() {
    /**
     * Companion vals are created once, without an instance of the class, so the "Full CTA Banner"
     * and "Long text version" entries point at these same two objects.
     */
    companion object {
        /**
         * Title, subtext and two buttons, whose URLs differ only in the page1/page2 suffix. The
         * inline "More buttons" case repeats these first two buttons and adds two more, so the
         * only difference between the two is the button count.
         */
        val fullCtaBannerData = CallToActionBannerData(
            text = "Help shape the Acme app",
            subText = "Take a few minutes to tell us what you think",
            ctaButtons = listOf(
                CTAButton(
                    text = "Let's go - button 1",
                    link = Link(
                        payload = listOf(
                            Payload("url", "www.acme.example/page1"),
                        ),
                    ),
                ),
                CTAButton(
                    text = "Let's go - button 2",
                    link = Link(
                        payload = listOf(
                            Payload("url", "www.acme.example/page2"),
                        ),
                    ),
                ),
            ),
            horizontalOuterSpacing = Spacing.Theme,
            verticalOuterSpacing = Spacing.Theme,
        )

        /**
         * Keeps the same two links and the same spacing as fullCtaBannerData. Only the title, the
         * subtext and the two button labels are longer, so any change between the two previews
         * comes from text length alone.
         */
        val longTextCtaBannerData = CallToActionBannerData(
            text = "Help shape the Acme app. You can make a difference",
            subText = "Take a few minutes to tell us what you think. It is really easy to do",
            ctaButtons = listOf(
                CTAButton(
                    text = "Let's go - button 1 - Click to navigate",
                    link = Link(
                        payload = listOf(
                            Payload("url", "www.acme.example/page1"),
                        ),
                    ),
                ),
                CTAButton(
                    text = "Let's go - button 2 - Click to navigate",
                    link = Link(
                        payload = listOf(
                            Payload("url", "www.acme.example/page2"),
                        ),
                    ),
                ),
            ),
            horizontalOuterSpacing = Spacing.Theme,
            verticalOuterSpacing = Spacing.Theme,
        )
    }

    /**
     * sequenceOf builds every CaptionedContent as an argument when values is initialised, and the
     * order written here is the order the cases are yielded. The inline cases cover no subtext
     * (one button), no buttons with subtext, title only (subText null and an empty button list)
     * and four buttons.
     */
    override val values = sequenceOf(
        CaptionedContent(fullCtaBannerData, "Full CTA Banner"),
        CaptionedContent(
            CallToActionBannerData(
                text = "Help shape the Acme app",
                subText = null,
                ctaButtons = listOf(
                    CTAButton(
                        text = "Let's go",
                        link = Link(
                            payload = listOf(
                                Payload("url", "www.acme.example"),
                            ),
                        ),
                    ),
                ),
                horizontalOuterSpacing = Spacing.Theme,
                verticalOuterSpacing = Spacing.Theme,
            ),
            "No subtext",
        ),
        CaptionedContent(
            CallToActionBannerData(
                text = "Just a message from the Acme app",
                subText = "This is where more message details will be",
                ctaButtons = emptyList(),
                horizontalOuterSpacing = Spacing.Theme,
                verticalOuterSpacing = Spacing.Theme,
            ),
            "No buttons",
        ),
        CaptionedContent(
            CallToActionBannerData(
                text = "Just a message from the Acme app",
                subText = null,
                ctaButtons = emptyList(),
                horizontalOuterSpacing = Spacing.Theme,
                verticalOuterSpacing = Spacing.Theme,
            ),
            "Just a title",
        ),
        CaptionedContent(
            CallToActionBannerData(
                text = "Help shape the Acme app",
                subText = "Take a few minutes to tell us what you think",
                ctaButtons = listOf(
                    CTAButton(
                        text = "Let's go - button 1",
                        link = Link(
                            payload = listOf(
                                Payload("url", "www.acme.example/page1"),
                            ),
                        ),
                    ),
                    CTAButton(
                        text = "Let's go - button 2",
                        link = Link(
                            payload = listOf(
                                Payload("url", "www.acme.example/page2"),
                            ),
                        ),
                    ),
                    CTAButton(
                        text = "Let's go - button 3",
                        link = Link(
                            payload = listOf(
                                Payload("url", "www.acme.example/page3"),
                            ),
                        ),
                    ),
                    CTAButton(
                        text = "Let's go - button 4",
                        link = Link(
                            payload = listOf(
                                Payload("url", "www.acme.example/page4"),
                            ),
                        ),
                    ),
                ),
                horizontalOuterSpacing = Spacing.Theme,
                verticalOuterSpacing = Spacing.Theme,
            ),
            "More buttons",
        ),
        CaptionedContent(longTextCtaBannerData, "Long text version"),
    )
}
