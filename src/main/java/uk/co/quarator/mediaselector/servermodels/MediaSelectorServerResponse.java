/*
 * Top-level server response holding a disclaimer and the list of Media items; media stays null
 * until set.
 */
package uk.co.quarator.mediaselector.servermodels;

import java.util.List;

public class MediaSelectorServerResponse {

    public String disclaimer;
    public List<Media> media;

    public String getDisclaimer() {
        return disclaimer;
    }

    public List<Media> getMedia() {
        return media;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setMedia(List<Media> media) {
        this.media = media;
    }
}
