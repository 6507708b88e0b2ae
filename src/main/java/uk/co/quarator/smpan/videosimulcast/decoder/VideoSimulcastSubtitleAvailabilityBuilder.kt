package uk.co.quarator.smpan.videosimulcast.decoder

/** Live streams have subtitles when the resolved content names a subtitles URL, as on-demand items do. */
internal typealias VideoSimulcastSubtitleAvailabilityBuilder = uk.co.quarator.smpan.VODSubtitleAvailabilityBuilder
