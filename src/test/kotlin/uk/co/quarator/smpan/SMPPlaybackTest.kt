/*
 * Exercises the SMP player from SMPBuilder under Robolectric, from loading a play request through
 * playing, pausing, seeking, stopping, ending and error states. Every player built here appends
 * its state changes to the shared states list, and tests compare that list with expected
 * sequences. Requests reach the player by two paths. Unmediated requests point at a progressive
 * URL on a local MockWebServer and play through FakeDecoder instances, which the factory collects
 * in decoders. Mediated requests go through a MediaSelectorServer and use the decoder the request
 * builder supplies. The same MockWebServer also receives the AV monitoring reports, read back by
 * reportPaths. RecordingAvStats writes statistics callbacks into lists of call names.
 */
package uk.co.quarator.smpan

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import uk.co.quarator.avp_droid.R
import uk.co.quarator.httpclient.useragent.UserAgent
import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.smpan.audio.notification.AudioNotificationController
import uk.co.quarator.smpan.audio.notification.NotificationEvent
import uk.co.quarator.smpan.audio.notification.NotificationInfo
import uk.co.quarator.smpan.audio.notification.NotificationObserver
import uk.co.quarator.smpan.audio.notification.NotificationSystem
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.media.model.MediaContentEpisodePid
import uk.co.quarator.smpan.media.model.MediaContentEpisodeTitle
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaContentProgressiveUrl
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.media.model.PlainUnmediatedItemIdentifier
import uk.co.quarator.smpan.media.model.ProgressiveResolvedContentUrl
import uk.co.quarator.smpan.media.model.ResolvedContentSupplier
import uk.co.quarator.smpan.media.model.ResolvedTransferFormat
import uk.co.quarator.smpan.media.resolution.ContentConnections
import uk.co.quarator.smpan.media.resolution.MediaResolutionCallback
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider
import uk.co.quarator.smpan.stats.av.AppGeneratedAVStatsLabels
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider
import uk.co.quarator.smpan.ui.transportcontrols.AccessibleSeekBar
import uk.co.quarator.smpan.ui.playoutwindow.ErrorMessage
import uk.co.quarator.stubs.mediaselector.MediaSelectorServer

@RunWith(RobolectricTestRunner::class)
class SMPPlaybackTest {
    /**
     * Serves both the progressive media URLs of unmediated requests and the AV monitoring base
     * URL, so media fetches and reports land in one request log.
     */
    private val server = MockWebServer()
    /**
     * Filled by setUp's decoder factory, one entry per decoder created; tests call single(), so
     * they expect exactly one decoder per load.
     */
    private val decoders = mutableListOf<FakeDecoder>()
    /**
     * State names in the order the listeners fire; only loadMediated clears it, and every player
     * built in a test appends to it.
     */
    private val states = mutableListOf<String>()
    /**
     * Default call log for RecordingAvStats; a test can pass its own list to separate sessions.
     */
    private val avCalls = mutableListOf<String>()
    /**
     * setUp builds it with the FakeDecoder factory; loadMediated and the captions test replace it
     * with a player built without one.
     */
    private lateinit var smp: SMP

    @Before
    fun setUp() {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        // Queues ten empty 200 answers, one per request the server receives, whether a media fetch
        // or a report.
        repeat(10) { server.enqueue(MockResponse()) }
        smp = buildSmp(DecoderFactory { FakeDecoder().also { decoders.add(it) } })
    }

    /** Without a decoder factory, each connection plays through the decoder its play request builder gives it. */
    private fun buildSmp(decoderFactory: DecoderFactory?): SMP {
        val smp = SMPBuilder.create(ApplicationProvider.getApplicationContext(), "test-app", "1.0", NoUserInteractionStats)
            .overrideAvMonitoringBaseUrl(server.url("/").toString().trimEnd('/'))
            .apply { decoderFactory?.let { with(it) } }
            .build()
        // Only entering a state is recorded; the leaving callbacks are ignored, so states lists
        // each state reached in order.
        smp.addLoadingListener(object : SMPObservable.PlayerState.Loading {
            override fun loading() { states.add("loading") }
            override fun leavingLoading() {}
        })
        smp.addPlayingListener(object : SMPObservable.PlayerState.Playing {
            override fun playing() { states.add("playing") }
            override fun leavingPlaying() {}
        })
        smp.addPausedListener { states.add("paused") }
        smp.addStoppingListener { states.add("stopped") }
        smp.addEndedListener { states.add("ended") }
        smp.addErrorStateListener(object : SMPObservable.PlayerState.Error {
            override fun error(error: SMPError) { states.add("error") }
            override fun leavingError() {}
        })
        return smp
    }

    @After
    fun tearDown() {
        server.shutdown()
        // The selector started below is shut down here too; JUnit creates a new test instance per
        // test, so each test has its own selector.
        selector.shutdown()
    }

    private val selector = MediaSelectorServer().start()

    /** A video on demand, from a play request for its media id through the media selector (the stand-in) to the player adapter's stand-in. */
    private fun mediatedRequest(id: String): PlayRequest {
        // The same selector base URL serves as both the plain and the secure media selector
        // address.
        val configuration = SMPMediaSelectorConfiguration(MediaSelectorBaseUrl(selector.selectorBaseUrl), SecureMediaSelectorBaseUrl(selector.selectorBaseUrl), "test-app/1.0")
        // The request is built from a vpid and goes through the media selector client, with
        // statistics recorded into avCalls.
        return VODPlayRequestBuilderWithPlaybackConfigServiceAdapter(ApplicationProvider.getApplicationContext(), "test-app", "1.0",
            object : PlaybackConfigAdapter { override fun config() = PlaybackConfig() })
            .with(MediaSelectorClient.create(configuration))
            .forVpid(id, RecordingAvStats(avCalls))
            .with(MediaContentEpisodeTitle("Evening news"))
            .build()
    }

    /** Runs the main looper until the condition holds, while the selector and the player work on their threads. */
    private fun idleUntil(condition: () -> Boolean) {
        // Up to 300 rounds of idling and 10 ms sleeps, at least three seconds in all; if the
        // condition never holds it returns silently and the test's asserts fail instead.
        repeat(300) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    private fun loadMediated(id: String, window: ViewGroup? = null) {
        // Built without the factory, so the decoder comes from the request builder and decoders
        // stays empty.
        smp = buildSmp(null)
        window?.let { smp.playoutWindow().attachToViewGroup(it) }
        // Cleared after the rebuild so states holds only what this load produces.
        states.clear()
        smp.load(mediatedRequest(id))
        // Paused marks the item as ready to play, and error marks a failed selection; either ends
        // the wait.
        idleUntil { states.lastOrNull() in setOf("paused", "error") }
    }

    private fun request(id: String = "p0abc123", avType: MediaMetadata.MediaAvType = MediaMetadata.MediaAvType.VIDEO,
                        calls: MutableList<String> = avCalls): PlayRequest {
        // The id only changes the file name on the local server, e.g. p0def456 gives
        // /media/p0def456.mp3.
        val url = "http://127.0.0.1:${server.port}/media/$id.mp3"
        val connection = ResolvedContentConnection(ProgressiveResolvedContentUrl(url), ResolvedContentSupplier("local"), null,
            ResolvedTransferFormat("plain"))
        // An unmediated identifier carries its URL and connection directly, so no selector request
        // is made.
        return PlayRequest.create(PlainUnmediatedItemIdentifier(MediaContentProgressiveUrl(url), connection),
            MediaMetadata.MediaType.ONDEMAND, avType, RecordingAvStats(calls))
            .with(MediaContentEpisodeTitle("Evening news"))
            .build()
    }

    /**
     * Runs the main looper tasks that are due now, without advancing its clock.
     */
    private fun idle() = ShadowLooper.idleMainLooper()

    /**
     * The idle after load lets FakeDecoder's posted decoderReady run, so play reaches a ready
     * player.
     */
    private fun loadAndPlay() {
        smp.load(request())
        idle()
        smp.play()
        idle()
    }

    /**
     * takeRequest returns null after waiting two seconds with nothing new, which ends the
     * sequence; it drains every recorded request, media fetches included.
     */
    private fun reportPaths(): List<String> =
        generateSequence { server.takeRequest(2, TimeUnit.SECONDS) }.map { it.path!! }.toList()

    @Test
    fun aKnownItemGoesFromSelectionToPlayingAndReportsPlaySuccessAndHeartbeats() {
        loadAndPlay()

        assertEquals(listOf("loading", "paused", "playing"), states)
        assertTrue(decoders.single().playing)
        assertEquals("http://127.0.0.1:${server.port}/media/p0abc123.mp3", decoders.single().loadedUrl)

        // Advancing the main looper's clock by 21 seconds lets time-based reports fall due before
        // the request log is read.
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS)
        val paths = reportPaths()
        // A play success report must carry the supplier name, local, that request() gives its
        // connection.
        assertTrue(paths.toString(), paths.any { it.startsWith("/ps/av/") && it.contains("local") })
        assertTrue(paths.toString(), paths.any { it.startsWith("/i/av/") })
        assertTrue(avCalls.contains("playRequested"))
    }

    @Test
    fun loadingAnotherItemReportsItsSessionToItsOwnStatisticsOnly() {
        // The first item reports to firstCalls and the second to avCalls; each list must see
        // exactly one session, so loading the second item does not reach the first item's
        // statistics.
        val firstCalls = mutableListOf<String>()
        smp.load(request(calls = firstCalls))
        idle()
        smp.load(request("p0def456"))
        idle()

        assertEquals(1, firstCalls.count { it == "session" })
        assertEquals(1, avCalls.count { it == "session" })
    }

    @Test
    fun aKnownIdGoesFromTheMediaSelectorToPlayingAndReportsPlaySuccessAndHeartbeatsAndEndsAtItsLength() {
        loadMediated("p0abc123")
        val progress = mutableListOf<MediaProgress>()
        smp.addProgressListener { progress.add(it) }
        smp.play()
        idle()

        assertEquals(listOf("loading", "paused", "playing"), states)
        // The selector gets two requests in order: the mediaset selection for the id, then the
        // media file it pointed to.
        assertEquals(listOf("/mediaselector/6/select/mediaset/mobile-phone-main/vpid/p0abc123", "/media/evening-news.media"),
            selector.requestedPaths())
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS)
        // After 21 seconds of looper time, the playhead must have reached at least 20 seconds, and
        // the end time comes from the selected media as 120 seconds.
        assertTrue(progress.last().positionInMilliseconds >= 20_000)
        assertEquals(120_000L, progress.last().endTimeInMilliseconds)
        val paths = reportPaths()
        assertTrue(paths.toString(), paths.any { it.startsWith("/ps/av/") && it.contains("local-a") })
        assertTrue(paths.toString(), paths.any { it.startsWith("/i/av/") })
        // A further 100 seconds takes the playhead past the 120-second end, so the last state must
        // be ended.
        ShadowLooper.idleMainLooper(100, TimeUnit.SECONDS)
        assertEquals("ended", states.last())
    }

    @Test
    fun anIdMadeWithAMediaSetIsSelectedFromThatMediaSet() {
        System.setProperty("mediaSelector.baseUrl", selector.selectorBaseUrl)
        val identifier = MediaContentVpid("p0abc123", UserAgent("test-app", "1.0"), "pc")
        // The property is cleared right after the identifier is built, so the selector path below
        // is only seen if the base URL is taken at construction.
        System.clearProperty("mediaSelector.baseUrl")
        var resolved = false
        // Both outcomes set resolved so the wait ends either way; only the requested path is
        // checked.
        identifier.resolve(object : MediaResolutionCallback {
            override fun mediaResolutionSuccessful(contentConnections: ContentConnections) { resolved = true }
            override fun mediaResolutionFailure(error: SMPError) { resolved = true }
        })
        idleUntil { resolved }

        // The mediaset given to the identifier, pc, must appear in the selection path.
        assertEquals(listOf("/mediaselector/6/select/mediaset/pc/vpid/p0abc123"), selector.requestedPaths())
    }

    @Test
    fun anUnknownIdTakesTheSelectorsErrorToTheErrorState() {
        val window = FrameLayout(ApplicationProvider.getApplicationContext())
        loadMediated("p0nothere", window)

        // Only error is expected: the failed selection records neither loading nor paused after
        // the clear.
        assertEquals(listOf("error"), states)
        // Finds the ErrorMessage view first, then the first TextView inside it in depth-first
        // order.
        val shown = findView(findView(window, ErrorMessage::class.java)!!, TextView::class.java)!!
        assertEquals(SMPError.Message.CONTENT_UNAVAILABLE, shown.text.toString())
    }

    @Test
    fun aMediaFileTheDecoderCannotFetchEndsInTheErrorState() {
        loadMediated("p0gone789")

        assertEquals("error", states.last())
        // The selection succeeds, and the failure comes from fetching the media file, which is the
        // selector's last request.
        assertEquals("/media/withdrawn.media", selector.requestedPaths().last())
    }

    @Test
    fun aSelectionWithCaptionsHasSubtitlesToTurnOnAndOff() {
        val status = mutableListOf<String>()
        smp = buildSmp(null)
        smp.addSubtitlesStatusListener(object : SMPObservable.SubtitlesStatusListener {
            override fun subtitlesAreOn() { status.add("on") }
            override fun subtitlesAreOff() { status.add("off") }
            override fun subtitlesAreUnavailable() { status.add("unavailable") }
            override fun subtitlesAreAvailable() { status.add("available") }
        })
        smp.load(mediatedRequest("p0abc123"))
        // Subtitles can be switched only once the loaded selection reports them available.
        idleUntil { "available" in status }

        smp.subtitlesOn()
        smp.subtitlesOff()
        idle()

        // dropWhile discards statuses before the first on, and distinct removes repeats, so only
        // on followed by off is required.
        assertEquals(listOf("on", "off"), status.dropWhile { it != "on" }.distinct())
    }

    @Test
    fun pauseSeekAndStopChangeTheState() {
        loadAndPlay()
        val progress = mutableListOf<MediaProgress>()
        smp.addProgressListener { progress.add(it) }

        // All three calls run before one idle, and each state change must still be recorded in
        // order.
        smp.pause()
        smp.seekTo(MediaPosition.fromMilliseconds(30_000))
        smp.stop()
        idle()

        assertEquals(listOf("loading", "paused", "playing", "paused", "stopped"), states)
        // FakeDecoder stores the seek target, and the progress listener must report the same
        // 30-second position.
        assertEquals(30_000L, decoders.single().position)
        assertEquals(30_000L, progress.last().positionInMilliseconds)
        // Stopping must release the decoder.
        assertTrue(decoders.single().released)
        assertTrue(avCalls.contains("paused"))
    }

    @Test
    fun aDecoderErrorWithNoConnectionLeftShowsTheErrorState() {
        val window = FrameLayout(ApplicationProvider.getApplicationContext())
        smp.playoutWindow().attachToViewGroup(window)
        loadAndPlay()

        // The request has a single connection, so the decoder error leaves nothing to fall back to
        // and the player must show its error.
        decoders.single().fail()
        idle()

        assertEquals("error", states.last())
        val errorView = findView(window, ErrorMessage::class.java)!!
        val shown = findView(errorView, TextView::class.java)!!
        // The message's parent must be visible, not only the text set.
        assertEquals(View.VISIBLE, (shown.parent as View).visibility)
        assertEquals("No alternative media format was available.", shown.text.toString())
    }

    /** A window in an activity's content, so that it can be detached and attached again. */
    private fun windowInActivity(): Pair<FrameLayout, FrameLayout> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        return root to FrameLayout(activity).also { root.addView(it) }
    }

    @Test
    fun afterTheWindowIsDetachedAndAttachedAgainTheEndOfTheMediaShowsThePlayButton() {
        val (root, window) = windowInActivity()
        smp.playoutWindow().attachToViewGroup(window)
        loadAndPlay()

        // Removing and adding the window again detaches and reattaches the playout window while
        // the item plays.
        root.removeView(window)
        root.addView(window)
        decoders.single().end()
        idle()

        assertEquals("ended", states.last())
        assertEquals(View.VISIBLE, window.findViewById<View>(R.id.smp_play_button).visibility)
    }

    @Test
    fun draggingTheSeekBarShowsThePositionLabelAtItsThumb() {
        val (_, window) = windowInActivity()
        smp.playoutWindow().attachToViewGroup(window)
        loadAndPlay()
        val seekBar = findView(window, AccessibleSeekBar::class.java)!!

        // Calls the seek bar's tracking callback directly with itself, as a drag start would.
        seekBar.onStartTrackingTouch(seekBar)
        idle()

        assertEquals(View.VISIBLE, window.findViewById<View>(R.id.smp_seek_progress_indicator).visibility)
    }

    @Test
    fun anUnresolvableItemGoesToTheErrorState() {
        // The identifier fails resolution at once, inside resolve, with content not available.
        val unknown = PlayRequest.create(object : MediaContentIdentifier("unknown") {
            override fun resolve(callback: uk.co.quarator.smpan.media.resolution.MediaResolutionCallback) =
                callback.mediaResolutionFailure(uk.co.quarator.smpan.media.errors.PlayableContentNotAvailableError())
        }, MediaMetadata.MediaType.ONDEMAND, MediaMetadata.MediaAvType.VIDEO, RecordingAvStats(avCalls)).build()

        smp.load(unknown)
        idle()

        assertEquals(listOf("error"), states)
        // No decoder may be created for an item that never resolves.
        assertTrue(decoders.isEmpty())
    }

    @Test
    fun subtitlesTurnOnAndOff() {
        val status = mutableListOf<String>()
        smp.addSubtitlesStatusListener(object : SMPObservable.SubtitlesStatusListener {
            override fun subtitlesAreOn() { status.add("on") }
            override fun subtitlesAreOff() { status.add("off") }
            override fun subtitlesAreUnavailable() { status.add("unavailable") }
            override fun subtitlesAreAvailable() { status.add("available") }
        })
        loadAndPlay()

        smp.subtitlesOff()
        smp.subtitlesOn()
        idle()

        // Every status is kept in order, repeats included, unlike the mediated captions test.
        assertEquals(listOf("unavailable", "available", "off", "off", "on"), status)
    }

    @Test
    fun theAudioNotificationShowsTheItemsTitleWhileAudioPlays() {
        val shown = mutableListOf<NotificationInfo>()
        // The notification system records each shown notification; observe and hide do nothing
        // here.
        AudioNotificationController(smp, object : NotificationSystem {
            override fun observe(observer: NotificationObserver) {}
            override fun show(notificationInfo: NotificationInfo) { shown.add(notificationInfo) }
            override fun hide() {}
        }, 0, "Default", "")

        smp.load(request(avType = MediaMetadata.MediaAvType.AUDIO))
        idle()
        smp.play()
        idle()

        // While audio plays, the last notification shows the episode title from the request and
        // offers PAUSE.
        assertEquals("Evening news", shown.last().title)
        assertEquals(NotificationEvent.PAUSE, shown.last().action)
    }

    @Test
    fun theAudioNotificationOfALoadedItemIsHiddenWhenItStops() {
        val notification = mutableListOf<String>()
        AudioNotificationController(smp, object : NotificationSystem {
            override fun observe(observer: NotificationObserver) {}
            override fun show(notificationInfo: NotificationInfo) { notification.add("shown") }
            override fun hide() { notification.add("hidden") }
        }, 0, "Default", "")

        smp.load(request(avType = MediaMetadata.MediaAvType.AUDIO))
        idle()
        smp.stop()
        idle()

        // Exactly one show after loading and one hide after stopping, with nothing else in
        // between.
        assertEquals(listOf("shown", "hidden"), notification)
    }

    /**
     * Depth-first search that returns the view itself when it matches, otherwise the first match
     * among its children in child order, or null when none matches.
     */
    private fun <T : View> findView(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) findView(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /** A decoder standing in for the device's media decoder: it plays a 10-minute item without decoding. */
    private class FakeDecoder : Decoder {
        private var listener: DecoderListener? = null
        var loadedUrl: String? = null
        var playing = false
        var position = 0L
        var released = false

        override fun addDecoderListener(decoderListener: DecoderListener) { listener = decoderListener }
        override fun addMediaEncodingMetadataListener(mediaEncodingMetadataListener: MediaEncodingMetadataListener) {}
        override fun attachSurface(surface: Surface?) {}
        override fun detachSurface() {}
        override fun attachSubtitlesToHolder(subtitlesHolder: ViewGroup?) {}
        override fun detachSubtitlesFromHolder() {}
        override fun cancelLoad() {}
        /**
         * Progress always runs from 0 to 600,000 ms, with the playhead at the last seek position.
         */
        override fun getMediaProgress() = DecoderMediaProgress(DecoderMediaStartTime.fromMilliseconds(0),
            DecoderMediaPlayhead.fromMilliseconds(position), DecoderMediaEndTime.fromMilliseconds(600_000), false)
        override fun getPlayerAttributes(): PlayerAttributes = ExoPlayerAttributes(1f, 1f)
        /**
         * Always reports subtitles available.
         */
        override fun getSubtitlesAvailability() = SubtitlesAvailability().apply { areSubtitlesAvailable = true }
        override fun loadFromUri(mediaContentUri: DecoderResolvedContentUrl) {
            loadedUrl = mediaContentUri.contentUrl()
            // decoderReady is posted to the main looper, so it fires on the next idle, not inside
            // the load call.
            Handler(Looper.getMainLooper()).post { listener?.decoderReady() }
        }
        override fun pause() { playing = false }
        override fun play() { playing = true }
        override fun release() { released = true }
        override fun seekTo(position: Long) { this.position = position }
        override fun setVolume(volume: Float) {}
        override fun stop() { playing = false }

        /**
         * Both need a listener from an earlier load, or the !! throws.
         */
        fun fail() = listener!!.decoderError(DecoderPlaybackError("decoding failed"))
        fun end() = listener!!.decoderEnded()
    }

    /**
     * Discards every user interaction the player reports.
     */
    private object NoUserInteractionStats : UserInteractionStatisticsProvider {
        override fun trackAction(action: UserInteractionStatisticsProvider.UIAction, customParams: Map<String, String>) {}
    }

    /**
     * Appends a name for session starts, play requests, pauses, resumes, scrubs, ends and errors;
     * all other callbacks are ignored.
     */
    private class RecordingAvStats(private val calls: MutableList<String>) : AVStatisticsProvider {
        override fun newSessionStarted(playerName: String, playerVersion: String, mediaContentIdentifier: MediaContentIdentifier?,
                                       mediaContentEpisodePid: MediaContentEpisodePid?, mediaAvType: MediaMetadata.MediaAvType?,
                                       mediaType: MediaMetadata.MediaType?, appGeneratedAVStatsLabels: AppGeneratedAVStatsLabels?) { calls.add("session") }
        override fun trackPlayRequested(mediaProgress: MediaProgress?) { calls.add("playRequested") }
        override fun trackPaused(mediaProgress: MediaProgress) { calls.add("paused") }
        override fun trackResumed(mediaProgress: MediaProgress) { calls.add("resumed") }
        override fun trackBuffering(mediaProgress: MediaProgress) {}
        override fun trackScrub(fromTime: MediaPosition, toTime: MediaPosition, customParams: Map<String, String>) { calls.add("scrub") }
        override fun trackEnd(mediaProgress: MediaProgress, customParams: Map<String, String>) { calls.add("end") }
        override fun trackError(mediaProgress: MediaProgress, errorId: String?) { calls.add("error") }
        override fun updateProgress(mediaProgress: MediaProgress?) {}
        override fun setPlayerIsSubtitledAttribute(subtitled: Boolean?) {}
        override fun setPlayerAutoMode(autoplay: Boolean?) {}
        override fun setPlayerPlaybackSpeed(rate: Float) {}
        override fun setVolumeAttribute(volume: Float) {}
    }
}
