/*
 * Extends DASH manifest parsing so that a period can gain a TTML caption track. parsePeriod lets
 * the stock parser build each period, then rebuilds it around the adaptation-set list returned by
 * withCaptionAdaptationSet. That method reads the first video representation's starting segment
 * number and presentation offset. It renders an AdaptationSet XML fragment with
 * buildCaptionManifest and parses it back through the inherited parseAdaptationSet. Caption
 * segments resolve against a base URL cut from the constructor's template.
 */
package uk.co.quarator.smpan.playeradapter.mediasourcefactory

import android.util.Pair
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser
import com.google.android.exoplayer2.source.dash.manifest.Period
import com.google.android.exoplayer2.source.dash.manifest.Representation
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/**
 * DASH manifest parser that appends a generated caption adaptation set to every parsed period
 * whose first video representation is multi-segment.
 */
class AddsCaptionsAdaptationSet(private val subtitleSegmentTemplate: String) : DashManifestParser() {

    override fun parsePeriod(
        xpp: XmlPullParser,
        baseUrl: MutableList<BaseUrl>,
        defaultStartMs: Long,
        baseUrlAvailabilityTimeOffsetUs: Long,
        availabilityStartTimeMs: Long,
        timeShiftBufferDepthMs: Long,
        dvbProfileDeclared: Boolean
    ): Pair<Period, Long> {
        // The stock parser builds the period and its duration; only the adaptation sets are
        // replaced afterwards.
        val periodAndDuration = super.parsePeriod(
            xpp,
            baseUrl,
            defaultStartMs,
            baseUrlAvailabilityTimeOffsetUs,
            availabilityStartTimeMs,
            timeShiftBufferDepthMs,
            dvbProfileDeclared
        )

        val period = periodAndDuration.first
        // Copies every other field of the parsed period unchanged.
        val captionedPeriod = Period(
            period.id,
            period.startMs,
            withCaptionAdaptationSet(period.adaptationSets),
            period.eventStreams,
            period.assetIdentifier
        )
        // The duration from the stock parse is returned as is.
        return Pair(captionedPeriod, periodAndDuration.second)
    }

    private fun withCaptionAdaptationSet(baseAdaptationSets: List<AdaptationSet>): List<AdaptationSet> {
        // Removes the 38-character caption segment path, leaving the base URL
        val domainAndToken = subtitleSegmentTemplate.dropLast(38)

        // An empty representation list throws at first().
        val firstVideoRepresentation = baseAdaptationSets.firstOrNull { it.type == C.TRACK_TYPE_VIDEO }
            ?.representations
            ?.first()
        // A period with no video set, or whose first video representation is single-segment, keeps
        // its sets unchanged.
        val firstVideoRepresentationMulti = firstVideoRepresentation as? Representation.MultiSegmentRepresentation
            ?: return baseAdaptationSets

        // The caption startNumber copies this, so caption segment numbering starts where the
        // video's does.
        val firstSegmentNum = firstVideoRepresentationMulti.firstSegmentNum
        val timeOffset = firstVideoRepresentationMulti.presentationTimeOffsetUs
        // Microseconds to units of the caption template's timescale of 25 a second, e.g. 3,500,000
        // becomes 87.
        val presentationTimeOffsetForWeb = timeOffset * 25 / 1_000_000

        // Resolved relative to the base URL below; the dollar signs are escaped so Kotlin leaves
        // $Number$ for the DASH template.
        val mpdCaptionSegmentTemplate = "t=3840/s=caption1/b=64000/\$Number\$.m4s"

        val captionAdaptationSetXml = buildCaptionManifest(
            mpdCaptionSegmentTemplate,
            firstSegmentNum,
            presentationTimeOffsetForWeb
        )

        val baseUrlsFromManifest = listOf(BaseUrl(domainAndToken))
        // A fresh pull parser reads the generated fragment on each call.
        val xmlPullParser = XmlPullParserFactory.newInstance().newPullParser()
        xmlPullParser.setInput(StringReader(captionAdaptationSetXml))

        // trimIndent drops the leading blank line, so this moves from the document start onto the
        // AdaptationSet start tag, where parseAdaptationSet begins reading.
        xmlPullParser.next()
        val captionAdaptationSet = this.parseAdaptationSet(
            xmlPullParser,
            baseUrlsFromManifest,
            null,
            0,
            0,
            0,
            0,
            C.TIME_UNSET,
            false
        )
        // Appended last, so the existing adaptation sets keep their positions.
        return baseAdaptationSets + captionAdaptationSet
    }

    /**
     * Renders a single-representation TTML caption AdaptationSet whose segments last 96/25 = 3.84
     * s; e.g. firstNumber 1200 and offset 87 give startNumber="1200" and
     * presentationTimeOffset="87".
     */
    private fun buildCaptionManifest(
        mediaSegmentTemplate: String,
        firstNumber: Long,
        presentationTimeOffset: Long
    ): String {
        return """
        <AdaptationSet contentType="text" group="3" id="3" lang="en"
            mimeType="application/mp4" segmentAlignment="true">
            <Role schemeIdUri="urn:mpeg:dash:role:2011" value="caption" />
            <Representation bandwidth="64000" codecs="stpp.ttml.im1t" id="caption1">
                <SegmentTemplate duration="96" media="$mediaSegmentTemplate"
                    initialization="s=caption1/b=64000/segment.init" startNumber="$firstNumber" presentationTimeOffset="${presentationTimeOffset}"
                    timescale="25" />
            </Representation>
        </AdaptationSet>
    """.trimIndent()
    }
}
