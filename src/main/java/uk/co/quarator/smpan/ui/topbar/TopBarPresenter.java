/*
 * Maps media metadata updates onto the top bar. The bar is shown when a title or subtitle exists,
 * and each title line is then shown or hidden on its own. The metadata listener is registered on
 * construction, added again by attached and removed by detached. The UI config is read on every
 * update, so a change to hideTitles takes effect at the next metadata event.
 */
package uk.co.quarator.smpan.ui.topbar;

import uk.co.quarator.smpan.media.model.MediaText;

import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.ui.AttachmentDetachmentListener;
import uk.co.quarator.smpan.ui.config.UiConfigOptionsFactory;

@SMPUnpublished
public final class TopBarPresenter implements AttachmentDetachmentListener {
    public final SMPObservable.MetadataListener listener;
    public final SMPObservable observable;

    public TopBarPresenter(SMPObservable observable, final TopBarScene topBar,
            final UiConfigOptionsFactory uiConfigOptionsFactory) {
        this.observable = observable;
        listener = new SMPObservable.MetadataListener() {
            @Override public void mediaUpdated(MediaMetadata metadata) {
                // The bar's own visibility ignores hideTitles, so with hideTitles on and a title
                // present the bar is shown with both lines hidden.
                if (metadata.hasTitle() || metadata.hasSubtitle()) {
                    topBar.show();
                } else {
                    topBar.hide();
                }
                // Example: a title, no subtitle and hideTitles false give showTitle with the title
                // text plus hideSecondaryTitle.
                if (metadata.hasTitle() && !uiConfigOptionsFactory.getUiConfigOptions().hideTitles()) {
                    String titleText = getTitleText(metadata);
                    topBar.showTitle(titleText);
                } else {
                    topBar.hideTitle();
                }
                if (metadata.hasSubtitle() && !uiConfigOptionsFactory.getUiConfigOptions().hideTitles()) {
                    String subtitleText = getSubtitleText(metadata);
                    topBar.showSecondaryTitle(subtitleText);
                } else {
                    topBar.hideSecondaryTitle();
                }
            }

            public final String getTitleText(MediaMetadata metadata) {
                MediaText title = metadata.getTitle();
                // A null title becomes an empty string instead of calling toString on null; the
                // subtitle getter below works the same way.
                return (title == null ? "" : title.toString());
            }

            public final String getSubtitleText(MediaMetadata metadata) {
                MediaText subtitle = metadata.getSubtitle();
                return (subtitle == null ? "" : subtitle.toString());
            }
        };
        observable.addMetadataListener(listener);
    }

    @Override public void attached() {
        observable.addMetadataListener(listener);
    }

    @Override public void detached() {
        observable.removeMetadataListener(listener);
    }
}
