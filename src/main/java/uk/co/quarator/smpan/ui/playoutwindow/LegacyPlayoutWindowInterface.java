/*
 * Single view contract for the legacy playout window: it combines the playout scene, screen lock,
 * chrome observability, icon trays, view layers and accessibility helper, and hands out each child
 * scene. VideoPresenterFactory takes one such object and passes its child scenes, and the object
 * itself under its various interfaces, to the presenters it builds.
 */
package uk.co.quarator.smpan.ui.playoutwindow;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.ui.accessibility.AccessibilityHelper;
import uk.co.quarator.smpan.ui.subtitle.SubtitleControlsScene;
import uk.co.quarator.smpan.ui.subtitle.SubtitlesSpacerScene;
import uk.co.quarator.smpan.ui.systemui.SMPChromeObservable;
import uk.co.quarator.smpan.ui.systemui.SMPChromeScene;
import uk.co.quarator.smpan.ui.topbar.TopBarScene;
import uk.co.quarator.smpan.ui.transportcontrols.TransportControlsScene;

@SMPUnpublished
public interface LegacyPlayoutWindowInterface extends PlayoutWindowScene, ScreenLock, SMPChromeObservable, PlayoutWindow.IconTrays, PlayoutWindow.ViewLayers, AccessibilityHelper {
    TransportControlsScene transportControlsScene();

    SubtitleControlsScene subtitlesControlScene();

    SMPChromeScene smpChromeScene();

    TopBarScene topbarScene();

    SubtitlesSpacerScene subtitleSpacerScene();

    HoldingImageScene holdingImageScene();

    ErrorMessageScene errorMessageScene();
}
