/*
 * Bottom badge models whose shared fields hold the display text, a drawable resource and the
 * accessibility description.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo

import androidx.annotation.DrawableRes
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R

sealed class VerticalVideoBottomBadge(val text:String? , @DrawableRes val icon : Int , val contentDescription : String?) {

    /**
     * Both subclasses pass the duration as text and the accessible timestamp as content
     * description, and either may be null.
     */
    data class Video(val duration:String? , val accessibleTimeStamp:String?)
        : VerticalVideoBottomBadge(duration, R.drawable.ic_video_badge_vertical_video_item, accessibleTimeStamp)

    data class Audio(val duration:String? , val accessibleTimeStamp:String?)
        : VerticalVideoBottomBadge(duration, R.drawable.ic_video_badge_vertical_video_item , accessibleTimeStamp)

}
