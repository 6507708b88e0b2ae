/*
 * Holds the settings shared by one mapping run and hands out the mappers, passing itself to those
 * that need it.
 */
package uk.co.quarator.nswapps.presmapping.appcore

import android.content.Context
import kotlin.reflect.KClass
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.CrossheadSpanRange
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.TextData
import uk.co.quarator.appcore.renderer.utilities.timestamp.CurrentTime
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentItem

/**
 * Each factory call builds a new mapper instance rather than reusing one.
 */
data class MappingContext(
    val androidContext: Context,
    val failOnUnrecognisedItems: Boolean = false,
    val replaceNotSupportedWithTextData: Boolean = false,
) {
    fun badgesMapper() = BadgesMapper(this)
    fun contentItemMapper() = ContentItemMapper(this)
    fun durationMapper() = DurationMapper(this)
    fun imageMapper() = ImageMapper()
    fun linkMapper() = LinkMapper(this)
    fun timestampMapper() = TimestampMapper(this)
    fun topicMapper() = TopicMapper(this)
    fun trackerMapper() = TrackerMapper()
    /**
     * Declared in the class body, so it is left out of the data class's equals, hashCode, toString
     * and copy.
     */
    val currentTime: CurrentTime = CurrentTime.System

    /**
     * The crosshead span uses 0 and 15, the length of the fixed prefix "Not supported -", so the
     * class name after it falls outside that span.
     */
    fun notSupportedItem(contentItemClass: KClass<out ContentItem>) =
        TextData(
            "Not supported - ${contentItemClass.java.simpleName}",
            listOf(CrossheadSpanRange(0, 15)),
        )
}
