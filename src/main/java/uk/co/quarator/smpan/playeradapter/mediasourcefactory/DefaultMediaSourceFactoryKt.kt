/*
 * Extension helpers for DefaultMediaSourceFactory: one classifies a subtitle URI by its text, and
 * two decorate a media-source factory to carry subtitles. DASH subtitles are handled by swapping
 * in a manifest parser that adds a caption track. Plain subtitles are handled by a wrapping
 * factory that merges a separately loaded TTML source with each created media source.
 */
@file:JvmName("DefaultMediaSourceFactoryKt")

package uk.co.quarator.smpan.playeradapter.mediasourcefactory

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import uk.co.quarator.smpan.playeradapter.SubtitleTransferFormat

fun String?.subtitleFormatOf(): SubtitleTransferFormat? {
    return when {
        this == null -> null
        // .m4s is checked first and may match anywhere in the string, so a URI containing both
        // .m4s and .xml counts as Dash.
        this.contains(".m4s") -> SubtitleTransferFormat.Dash
        this.contains(".xml") || this.contains(".ttml") -> SubtitleTransferFormat.Plain
        else -> null
    }
}

fun DashMediaSource.Factory.withSideloadedDashSubtitles(segmentTemplate: String): DashMediaSource.Factory {
    // The template is passed whole; the parser trims it to a base URL itself.
    return this.setManifestParser(AddsCaptionsAdaptationSet(segmentTemplate))
}

fun MediaSource.Factory.withSideloadedPlainSubtitles(
    subtitleUri: String,
    dataSourceFactory: DefaultDataSource.Factory
): MediaSource.Factory {
    return object : MediaSource.Factory {

        private val wrappedFactory: MediaSource.Factory = this@withSideloadedPlainSubtitles

        /**
         * Builds a new subtitle source on every call, with the TTML MIME type and the language
         * marked undetermined ("und").
         */
        override fun createMediaSource(mediaItem: MediaItem): MediaSource {
            val mediaItemSubtitle = MediaItem.Subtitle(
                Uri.parse(subtitleUri),
                "application/ttml+xml",
                "und",
                1
            )

            val subtitleMediaSource: MediaSource = SingleSampleMediaSource.Factory(dataSourceFactory)
                .setTreatLoadErrorsAsEndOfStream(false)
                .createMediaSource(mediaItemSubtitle, C.TIME_UNSET)

            val mediaSource: MediaSource = wrappedFactory.createMediaSource(mediaItem)

            // Plays the main media and the subtitle file together as one source exposing both sets
            // of tracks.
            return MergingMediaSource(mediaSource, subtitleMediaSource)
        }

        override fun getSupportedTypes(): IntArray {
            return wrappedFactory.supportedTypes
        }

        override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider): MediaSource.Factory {
            return wrappedFactory.setDrmSessionManagerProvider(drmSessionManagerProvider)
        }

        override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): MediaSource.Factory {
            return wrappedFactory.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
        }
    }
}
