package uk.co.quarator.smpan.media.model

/** New titles for the item that plays; a null part keeps the current one. */
class MediaMetadataUpdate(val title: MediaContentEpisodeTitle?, val subtitle: MediaContentEpisodeSubTitle?)
