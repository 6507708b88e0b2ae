package uk.co.quarator.rubik.content.promo

import android.os.Parcelable
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.link.Link

/**
 * An abstract promo card model which all derived promo card models should inherit from.
 */
abstract class PromoCard : Content, Parcelable {

    /**
     * Retrieves the text associated with the promo card.
     *
     * @return The text associated with the promo card.
     */
    abstract val text: String

    /**
     * Retrieves the sub text associated with the promo card.
     *
     * @return The text if available, otherwise null.
     */
    abstract val subText: String?

    /**
     * Retrieves the link associated with the promo card.
     *
     * @return The link object associated with the promo card.
     */
    abstract val link: Link

    /**
     * Retrieves the image associated with the promo card.
     *
     * @return The image object associated with the promo card if has one.
     */
    abstract val image: Image?

    /**
     * Retrieves the badges associated with the promo card.
     *
     * @return The a list of badges associated with the promo card.
     */
    abstract val badges: List<Badge>

    /**
     * Retrieves the topic associated with the promo card.
     *
     * @return The topic object associated with the promo card if has one.
     */
    abstract val topic: Topic?

    /**
     * Retrieves the promo UAS token associated with the promo card.
     *
     * @return The promo UAS token associated with the promo card if has one.
     */
    abstract val uasToken: String?
}
