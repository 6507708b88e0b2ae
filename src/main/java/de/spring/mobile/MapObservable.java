/*
 * Broadcasts a map to the observers registered on this Observable, marking it changed before every
 * notification.
 */
package de.spring.mobile;

import java.util.Map;
import java.util.Observable;

public class MapObservable extends Observable {
    public String label = "KMA Observable";

    public void publish(Map values) {
        // Without setChanged, notifyObservers delivers nothing.
        setChanged();
        notifyObservers(values);
    }
}
