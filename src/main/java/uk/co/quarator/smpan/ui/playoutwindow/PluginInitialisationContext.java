/*
 * Bundle of player and window handles given to a plugin when it is set up; every field is public
 * and final, and each getter returns one field unchanged.
 */
package uk.co.quarator.smpan.ui.playoutwindow;

import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.SMPUserInterface;
import uk.co.quarator.smpan.ui.systemui.SMPChrome;
import uk.co.quarator.smpan.ui.systemui.SMPChromeObservable;

public class PluginInitialisationContext {
    public final SMPCommandable commandable;
    public final SMPObservable observable;
    public final SMPUserInterface userInterface;
    public final PlayoutWindow.IconTrays iconTrays;
    public final PlayoutWindow.ViewLayers viewLayers;
    public final SMPChrome chrome;
    public final SMPChromeObservable chromeObservable;

    /**
     * Stores the commandable and observable sides of the player, the user interface, the icon
     * trays, the view layers, and both the chrome and its observable as given.
     */
    public PluginInitialisationContext(SMPCommandable commandable, SMPObservable observable, SMPUserInterface userInterface, PlayoutWindow.IconTrays iconTrays, PlayoutWindow.ViewLayers viewLayers, SMPChrome chrome, SMPChromeObservable chromeObservable) {
        this.commandable = commandable;
        this.observable = observable;
        this.userInterface = userInterface;
        this.iconTrays = iconTrays;
        this.viewLayers = viewLayers;
        this.chrome = chrome;
        this.chromeObservable = chromeObservable;
    }

    public PlayoutWindow.IconTrays getIconTrays() {
        return iconTrays;
    }

    public SMPChrome getSmpChrome(){
        return chrome;
    }

    public SMPCommandable getSmpCommandable() {
        return commandable;
    }

    public SMPObservable getSmpObservable() {
        return observable;
    }

    public SMPUserInterface getSmpUserInterface() {return userInterface;}

    /**
     * Returns the chromeObservable field, not the SMPChrome held in chrome, despite the getter's
     * name.
     */
    public SMPChromeObservable getSystemUIControl() {
        return chromeObservable;
    }

    public PlayoutWindow.ViewLayers getViewLayers() {
        return viewLayers;
    }
}
