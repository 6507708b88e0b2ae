package uk.co.quarator.smpan.playeradapter

/** How the media is delivered: a DASH manifest or a single progressive file. */
enum class AvTransferFormat { Dash, Progressive }

/** How side-loaded subtitles are delivered: DASH segments or one plain (TTML) file. */
enum class SubtitleTransferFormat { Dash, Plain }
