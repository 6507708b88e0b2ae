/*
 * Chooses between two option sets by asking the navigation controller on every call, so callers
 * should ask again after a switch rather than keep the result.
 */
package uk.co.quarator.smpan.ui.config;

import uk.co.quarator.smpan.ui.fullscreen.AndroidUINavigationController;

/** Full-screen options while the player is in full screen, embedded options otherwise. */
public final class NavigationControlledUiConfigOptionsFactory implements UiConfigOptionsFactory {
    private final AndroidUINavigationController navigationController;
    private final UiConfigOptions fullScreenOptions;
    private final UiConfigOptions embeddedOptions;

    public NavigationControlledUiConfigOptionsFactory(AndroidUINavigationController navigationController,
                                                      UiConfigOptions fullScreenOptions, UiConfigOptions embeddedOptions) {
        this.navigationController = navigationController;
        this.fullScreenOptions = fullScreenOptions;
        this.embeddedOptions = embeddedOptions;
    }

    @Override
    public UiConfigOptions getUiConfigOptions() {
        // The controller marks full screen as soon as a switch is requested, before the activity
        // opens, so full-screen options apply from the request on.
        return navigationController.isInFullScreen() ? fullScreenOptions : embeddedOptions;
    }
}
