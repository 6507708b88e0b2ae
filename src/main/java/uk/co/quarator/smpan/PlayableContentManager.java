package uk.co.quarator.smpan;

import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.mediaselector.models.BBCMediaItemConnection;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.media.model.ResolvedContentUrl;
import uk.co.quarator.smpan.media.resolution.DashPlayableContent;
import uk.co.quarator.smpan.media.resolution.PlayableContent;
import uk.co.quarator.smpan.media.resolution.ProgressivePlayableContent;

/**
 * We should not assume we can handle any of the formats which media-selector responds with.
   The purpose of this class is so that we only take connections from the media-selector response with formats
   which SMP-AN can work with.
   When there are more content formats handled by SMP-AN we should add them to the playableContents collection below
 */

@SMPUnpublished
public final class PlayableContentManager {

    /**
     * Order is priority: resolveContentUrl takes the first match and getPrioritizedTransferFormats
     * reports this order, so DASH comes before progressive.
     */
    public static final List<PlayableContent> playableContents = new ArrayList<>();

    static {
        playableContents.add(new DashPlayableContent());
        playableContents.add(new ProgressivePlayableContent());
    }

    //Returns the content url of the first playable content matching the connection's transport format, or null
    public static ResolvedContentUrl resolveContentUrl(BBCMediaItemConnection bbcMediaItemConnection , String manifestUrl) {
        for (PlayableContent content : playableContents) {
            if (bbcMediaItemConnection.getTransportFormat().equals(content.transportFormat())) {
                return content.createContentUrlForTransportFormat(bbcMediaItemConnection, manifestUrl);
            }
        }
        return null;
    }

    //Returns array of prioritised transfer formats playable by SMP-AN
    public static String[] getPrioritizedTransferFormats() {
        // A new array is built on each call, so changing it leaves the list untouched.
        final String[] transferFormats = new String[playableContents.size()];
        for (int i = 0; i < playableContents.size(); i++) {
            transferFormats[i] = playableContents.get(i).transportFormat();
        }
        return transferFormats;
    }

    /**
     * Uses the same exact comparison as resolveContentUrl, so both agree on what is playable.
     */
    public static boolean isPlayableTransportFormat(String transportFormat) {
        for (PlayableContent content : playableContents) {
            if (content.transportFormat().equals(transportFormat)) {
                return true;
            }
        }

        return false;
    }

}
