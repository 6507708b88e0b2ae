/*
 * Shows and hides the playback notification through three injected parts: a factory that builds
 * the Notification, a framework that starts and stops the service displaying it, and a broadcast
 * interface that delivers button and dismissal events. show registers for broadcasts before
 * building and starting the notification; hide stops the service before unregistering. Incoming
 * event names are mapped back to CANCEL, PAUSE or PLAY and passed to the observer set through
 * observe.
 */
package uk.co.quarator.smpan.audio.notification.androidNotificationSystem;

import android.app.Notification;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.audio.notification.NotificationEvent;
import uk.co.quarator.smpan.audio.notification.NotificationInfo;
import uk.co.quarator.smpan.audio.notification.NotificationObserver;
import uk.co.quarator.smpan.audio.notification.NotificationSystem;

@SMPUnpublished
public class NotificationSystemImpl implements NotificationSystem {

    public NotificationFramework framework;
    public NotificationFactory factory;
    public BroadcastInterface broadcastInterface;

    public NotificationObserver observer;

    public BroadcastInterface.BroadcastObserver broadcastObserver = new BroadcastInterface.BroadcastObserver() {
        @Override
        public void action(String eventName) {
            // Names are compared against the enum constant names that AndroidNotificationFactory
            // puts into the intent. CANCEL is forwarded only while an observer is set, and any
            // unrecognised name is dropped.
            if(eventName.equals(NotificationEvent.CANCEL.name()) && observer !=null) {
                observer.onNewEvent(NotificationEvent.CANCEL);
            } else if(eventName.equals(NotificationEvent.PAUSE.name())) {
                observer.onNewEvent(NotificationEvent.PAUSE);
            } else if(eventName.equals(NotificationEvent.PLAY.name())) {
                observer.onNewEvent(NotificationEvent.PLAY);
            }
        }
    };

    public NotificationSystemImpl(NotificationFramework framework, NotificationFactory factory, BroadcastInterface broadcastInterface) {
        this.framework = framework;
        this.factory = factory;
        this.broadcastInterface = broadcastInterface;
    }

    @Override
    public void observe(NotificationObserver observer) {
        this.observer = observer;
    }

    @Override
    public void show(NotificationInfo notificationInfo) {
        // Registering first means an event fired as soon as the notification appears already
        // reaches broadcastObserver.
        broadcastInterface.register(broadcastObserver);
        Notification notification = factory.createFrom(notificationInfo);
        framework.startNotificationService(notification, notificationInfo.isCancelable());
    }

    @Override
    public void hide() {
        framework.stopNotificationService();
        broadcastInterface.unregister();
    }

    public interface BroadcastInterface {
        void register(BroadcastObserver broadcastObserver);

        void unregister();

        interface BroadcastObserver {
            void action(String eventName);
        }
    }

    public interface NotificationFactory {
        Notification createFrom(NotificationInfo notificationInfo);
    }

    public interface NotificationFramework {
        void startNotificationService(Notification notification, boolean cancelable);

        void stopNotificationService();
    }
}
