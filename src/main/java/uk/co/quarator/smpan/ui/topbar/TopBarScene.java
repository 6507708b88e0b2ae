/*
 * Title and secondary title are each shown or hidden on their own, separately from showing the bar
 * itself.
 */
package uk.co.quarator.smpan.ui.topbar;

/** The bar over the video with the item's titles. */
public interface TopBarScene {
    void showTitle(String title);

    void hideTitle();

    void showSecondaryTitle(String secondaryTitle);

    void hideSecondaryTitle();

    void show();

    void hide();
}
