/*
 * Holds a compile-time string constant naming the billboard topic promo variant.
 */
package uk.co.quarator.rubik.topic.util

object TopicPromoType {
    const val TOPIC_PROMO_BILLBOARD = "billboard"

}
