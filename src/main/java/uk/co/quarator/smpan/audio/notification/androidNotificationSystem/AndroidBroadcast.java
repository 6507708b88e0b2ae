/*
 * Receives the notification's button and dismissal broadcasts and passes the event name each one
 * carries to one observer. register stores the observer, then gives this receiver and both action
 * strings to the registrar. unregister removes the receiver from the registrar again.
 */
package uk.co.quarator.smpan.audio.notification.androidNotificationSystem;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.smpan.android.BroadcastReceiverRegistrar;
import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public class AndroidBroadcast extends BroadcastReceiver implements NotificationSystemImpl.BroadcastInterface {

    public static final String BROADCAST_INTENT_ACTION = "BROADCAST_INTENT_ACTION";
    public static final String BROADCAST_INTENT_DELETE = "BROADCAST_INTENT_DELETE";
    public static final String EVENT_KEY = "EVENT_KEY";

    public BroadcastReceiverRegistrar registrar;
    public BroadcastObserver observer;

    public AndroidBroadcast(BroadcastReceiverRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Any other action is ignored. The two accepted actions are handled alike; only the event
        // name extra tells them apart.
        if (BROADCAST_INTENT_ACTION.equals(action) || BROADCAST_INTENT_DELETE.equals(action)){
            String eventName = intent.getStringExtra(EVENT_KEY);
            observer.action(eventName);
        }
    }

    @Override
    public void register(BroadcastObserver observer) {
        // Stored before registering, so a broadcast that arrives right after registration already
        // finds an observer.
        this.observer = observer;
        List<String> actions = new ArrayList<>();
        actions.add(BROADCAST_INTENT_ACTION);
        actions.add(BROADCAST_INTENT_DELETE);
        registrar.register(this, actions);
    }

    @Override
    public void unregister() {
        registrar.unregister(this);
    }
}
