/*
 * Builds reporting URLs for playback events and hands each one to the Sender. Every track method
 * first advances the SessionInformationProvider, then reads the event and session identifiers,
 * then formats a slash-separated path from the snapshot fields. trackIntentToPlay is the only
 * method that calls newSessionStarted; the others call newEventWithinSessionStarted. Absent, empty
 * or unknown values are written as a single dash, so each field keeps its fixed position in the
 * path. The base URL is mutable state, and overrideBaseUrl changes it for all later messages.
 */
package uk.co.quarator.smpan

import java.math.RoundingMode
import java.net.MalformedURLException
import java.net.URL
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryNameUnknown
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersionUnknown
import uk.co.quarator.smpan.avmonitoring.SessionInformationProvider
import uk.co.quarator.smpan.avmonitoring.rdot.Sender
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaContentMediaSet
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.media.model.ResolvedTransferFormat

class RDotCommonAVReporting(
    private val sender: Sender,
    private val sessionInformationProvider: SessionInformationProvider,
    playerName: String,
    playerVersion: String,
) : CommonAvReporting {
    /**
     * Empty names are stored as a dash at construction, so every message gets a non-empty segment
     * here.
     */
    private var playerName = playerName.valueOrDash()
    private var playerVersion = playerVersion.valueOrDash()

    /**
     * Prefix for every message. Each format adds a slash after it, so a replacement needs no
     * trailing slash.
     */
    private var baseUrl = "https://reporting.example"

    override fun trackHeartbeat(heartBeat: MediaSessionSnapshot) {
        // eventID and identifier are read after this call, so they reflect whatever state the call
        // leaves.
        sessionInformationProvider.newEventWithinSessionStarted()
        val eventID = sessionInformationProvider.eventID
        val vpid = heartBeat.vpid
        val mediaSetString = describeMediaSet(heartBeat.mediaSet)
        val avType = avTypeName(heartBeat.avType)
        val mediaType = mediaTypeName(heartBeat.mediaType)
        val supplierString = describeResolvedContentSupplier(heartBeat)
        val resolvedTransferFormat = heartBeat.resolvedTransferFormat
        val time = heartBeat.mediaProgress
        val positionSeconds = formatTimeSeconds(time.positionInMilliseconds)
        val durationSeconds = formatTimeSeconds(time.endTimeInMilliseconds)
        val sessionId: String = sessionInformationProvider.identifier
        val bitrate = describeTotalBitrate(heartBeat)
        // The snapshot must carry a decoder name and version. A null here throws
        // NullPointerException before anything is sent.
        val decoderLibraryName = heartBeat.decoderLibraryName!!
        val decoderLibraryVersion = heartBeat.decoderLibraryVersion!!
        val bufferingEvents = heartBeat.bufferingEvents?.toString() ?: NO_VALUE
        // Buffer duration is rounded to a whole number, e.g. 2.6 becomes 3. A missing count or
        // duration is written as a dash.
        val bufferDuration = heartBeat.bufferDuration?.roundToInt()?.toString() ?: NO_VALUE

        try {
            // The literal dashes are fixed blank positions. The arguments must match the
            // placeholders one to one, in order.
            val message = String.format("%s/i/av/0/-/%s/%s/%s/%s/%s/%s/-/%s/%s/%s/%s/%s/%s/-/%s/%s/%s/-/%s/%s/",
                baseUrl,
                describeDecoderLibraryName(decoderLibraryName), describeDecoderLibraryVersion(decoderLibraryVersion),
                playerName, playerVersion, sessionId, eventID, supplierString, resolvedTransferFormat, avType, mediaType,
                mediaSetString, vpid, bitrate, bufferingEvents, bufferDuration, positionSeconds, durationSeconds
            )
            val url = URL(message)
            sender.send(url)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    /**
     * A null media set and one whose text is empty both map to a dash.
     */
    private fun describeMediaSet(mediaSet: MediaContentMediaSet?): String {
        val mediaSetText = mediaSet?.toString() ?: NO_VALUE
        return if (mediaSetText != "") mediaSetText else NO_VALUE
    }

    override fun trackIntentToPlay(
        vpid: MediaContentIdentifier,
        mediaSet: MediaContentMediaSet?,
        avType: MediaMetadata.MediaAvType,
        mediaType: MediaMetadata.MediaType,
        vararg extendedReportingMetrics: CommonAvReporting.ExtendedReportingMetric,
    ) {
        sessionInformationProvider.newSessionStarted()
        val eventID = sessionInformationProvider.eventID
        val sessionId = sessionInformationProvider.identifier
        val avTypeAsText = avTypeName(avType)
        val mediaTypeAsText = mediaTypeName(mediaType)
        val mediaSetAsText = describeMediaSet(mediaSet)

        try {
            val message = StringBuilder(String.format("%s/p/av/0/-/-/-/%s/%s/%s/%s/-/-/-/%s/%s/%s/%s", baseUrl, playerName, playerVersion, sessionId, eventID, avTypeAsText, mediaTypeAsText, mediaSetAsText, vpid))

            // Each metric adds two segments, key then value, after vpid. With metrics (a, 1) and
            // (b, 2), the path ends in /vpid/a/1/b/2.
            for (metric in extendedReportingMetrics) {
                message.append(String.format("/%s/%s", metric.key, metric.value))
            }

            val url = URL(message.toString())
            sender.send(url)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    override fun trackPlaySuccess(heartBeat: MediaSessionSnapshot, vararg varArgs: CommonAvReporting.ExtendedReportingMetric) {
        sessionInformationProvider.newEventWithinSessionStarted()
        val eventID = sessionInformationProvider.eventID
        val vpid = heartBeat.vpid
        val mediaSetString = describeMediaSet(heartBeat.mediaSet)
        val avType = avTypeName(heartBeat.avType)
        val mediaType = mediaTypeName(heartBeat.mediaType)
        val supplierString = describeResolvedContentSupplier(heartBeat)
        val resolvedTransferFormat = heartBeat.resolvedTransferFormat
        val sessionId = sessionInformationProvider.identifier
        // As in trackHeartbeat, a null decoder name or version throws here.
        val decoderLibraryName = heartBeat.decoderLibraryName!!
        val decoderLibraryVersion = heartBeat.decoderLibraryVersion!!

        try {
            var message = String.format("%s/ps/av/0/-/%s/%s/%s/%s/%s/%s/-/%s/%s/%s/%s/%s/%s/", baseUrl,
                describeDecoderLibraryName(decoderLibraryName), describeDecoderLibraryVersion(decoderLibraryVersion),
                playerName, playerVersion, sessionId,eventID,
                supplierString, resolvedTransferFormat, avType, mediaType,
                mediaSetString, vpid)
            // Only the first metric is examined, and only when its key is mediationTime. Its value
            // is appended right after the trailing slash, so a value of 350 gives a path ending
            // /vpid/350. Any other metrics are ignored.
            if (varArgs.isNotEmpty() && "mediationTime" == varArgs[0].key) {
                message += varArgs[0].value
            }
            val url = URL(message)
            sender.send(url)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    /**
     * This method has no try block, so a MalformedURLException from URL reaches the caller.
     */
    override fun trackStop(heartbeat: MediaSessionSnapshot) {
        sessionInformationProvider.newEventWithinSessionStarted()
        val eventID = sessionInformationProvider.eventID
        val sessionId = sessionInformationProvider.identifier
        val supplierString = describeResolvedContentSupplier(heartbeat)
        // Goes through describeResolvedTransferFormat, so a missing or empty format becomes a
        // dash.
        val resolvedTransferFormat = describeResolvedTransferFormat(heartbeat)
        val avType = avTypeName(heartbeat.avType)
        val mediaType = mediaTypeName(heartbeat.mediaType)
        val mediaSet = describeMediaSet(heartbeat.mediaSet)
        val vpid = heartbeat.vpid

        // Here missing buffering values become zeros, not dashes: a null count is written as 0 and
        // a null duration as 0.0.
        val bufferingEvents = heartbeat.bufferingEvents ?: 0
        val totalTimeSpentBuffering = heartbeat.bufferDuration ?: 0.0f

        // %.1f writes the buffering time with one decimal, e.g. 3.0f as 3.0.
        val message = String.format(
            "%s/s/av/0/-/-/-/%s/%s/%s/%s/-/%s/%s/%s/%s/%s/%s/-/-/-/-/%s/%.1f/-/-",
            baseUrl,
            playerName, playerVersion, sessionId, eventID,
            supplierString, resolvedTransferFormat, avType, mediaType,
            mediaSet, vpid, bufferingEvents, totalTimeSpentBuffering
        )
        val url = URL(message)
        sender.send(url)
    }

    /**
     * Sends the error message with the error id and its cleaned message text. Position and
     * duration are sent as the constant 0.0.
     */
    override fun trackError(heartBeat: MediaSessionSnapshot, smpError: SMPError) {
        sessionInformationProvider.newEventWithinSessionStarted()
        val eventID = sessionInformationProvider.eventID
        val vpid = heartBeat.vpid
        val mediaSetString = describeMediaSet(heartBeat.mediaSet)
        val avType = avTypeName(heartBeat.avType)
        val mediaType = mediaTypeName(heartBeat.mediaType)
        // A missing format is replaced by a ResolvedTransferFormat built from the dash.
        val resolvedTransferFormat = heartBeat.resolvedTransferFormat ?: ResolvedTransferFormat(NO_VALUE)
        val sessionId: String = sessionInformationProvider.identifier
        val supplierString = describeResolvedContentSupplier(heartBeat)
        val bitrate = describeTotalBitrate(heartBeat)
        // Because \W matches slashes and spaces, no slash or space from the error text enters the
        // path. An empty result becomes a dash.
        val debugMessageNonAlphaNumericChars = replaceNonWordChars(smpError.message()).valueOrDash()

        val decoderLibraryName = heartBeat.decoderLibraryName!!
        val decoderLibraryVersion = heartBeat.decoderLibraryVersion!!

        try {
            val message = String.format("%s/e/av/0/-/%s/%s/%s/%s/%s/%s/-/%s/%s/%s/%s/%s/%s/-/%s/-/-/-/%s/%s/%s/%s/",
                baseUrl, describeDecoderLibraryName(decoderLibraryName), describeDecoderLibraryVersion(decoderLibraryVersion),
                playerName, playerVersion, sessionId, eventID, supplierString, resolvedTransferFormat, avType,
                mediaType, mediaSetString, vpid, bitrate, "0.0", "0.0", smpError.id(), debugMessageNonAlphaNumericChars
            )
            val url = URL(message)
            sender.send(url)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    /**
     * The value is used verbatim as the prefix and only affects messages built after this call.
     */
    fun overrideBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
    }

    /**
     * A null supplier, or one whose toString is empty, gives a dash.
     */
    private fun describeResolvedContentSupplier(heartbeat: MediaSessionSnapshot): String =
        if (heartbeat.resolvedContentSupplier?.toString().isNullOrEmpty()) {
            NO_VALUE
        } else {
            heartbeat.resolvedContentSupplier.toString()
        }

    private fun describeResolvedTransferFormat(heartbeat: MediaSessionSnapshot): String =
        if (heartbeat.resolvedTransferFormat?.toString().isNullOrEmpty()) {
            NO_VALUE
        } else {
            heartbeat.resolvedTransferFormat.toString()
        }

    /**
     * Each run of non-word characters becomes one tilde, while letters, digits and underscores are
     * kept. For example, "Decoder failed: code 42" becomes "Decoder~failed~code~42", since ": " is
     * a single run.
     */
    private fun replaceNonWordChars(errorMessage: String): String = errorMessage.replace(Regex("\\W+"), "~")
    /**
     * Every value other than AUDIO is reported as video.
     */
    private fun avTypeName(avType: MediaMetadata.MediaAvType): String = if (avType == MediaMetadata.MediaAvType.AUDIO) "audio" else "video"
    /**
     * A null bitrate and one that converts to 0 kbps both give a dash. Otherwise the whole kbps
     * value is written.
     */
    private fun describeTotalBitrate(heartBeat: MediaSessionSnapshot): String {
        val bitrate = heartBeat.totalBitrate
        return if (bitrate == null || bitrate.toKilobitsPerSecond() == 0) NO_VALUE else bitrate.toKilobitsPerSecond().toString()
    }

    /**
     * Every value other than ONDEMAND is reported as live.
     */
    private fun mediaTypeName(mediaType: MediaMetadata.MediaType): String = if (mediaType == MediaMetadata.MediaType.ONDEMAND) "ondemand" else "live"

    /**
     * Converts milliseconds to seconds with one decimal, rounding half up: 1250 gives 1.3 and
     * 90000 gives 90.0. Locale.UK keeps the separator a dot whatever the default locale.
     */
    private fun formatTimeSeconds(timeInMillis: Long): String {
        val decimalFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.UK))
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        decimalFormat.minimumFractionDigits = 1
        return decimalFormat.format(timeInMillis / 1000.0)
    }

    /**
     * Only the empty string maps to a dash; strings of spaces are kept as they are.
     */
    private fun String.valueOrDash(): String = if (this.isEmpty()) NO_VALUE else this

    /**
     * The Unknown subtypes of name and version are written as a dash. Any other name or version is
     * written as its value.
     */
    private fun describeDecoderLibraryName(decoderLibraryName: DecoderLibraryName): String =
        if (decoderLibraryName is DecoderLibraryNameUnknown) NO_VALUE else decoderLibraryName.value

    private fun describeDecoderLibraryVersion(decoderLibraryVersion: DecoderLibraryVersion): String =
        if (decoderLibraryVersion is DecoderLibraryVersionUnknown) NO_VALUE else decoderLibraryVersion.value

    companion object {
        /**
         * Placeholder written for every absent, empty or unknown field.
         */
        private const val NO_VALUE: String = "-"
    }
}
