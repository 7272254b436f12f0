/*
 * Contract for a location source that notifies subscribed handlers and reports the last known
 * location; start and stop take a Kotlin coroutine Continuation and return Object.
 */
package app.location;

import android.location.Location;

import com.onesignal.common.events.IEventNotifier;

import kotlin.coroutines.Continuation;

public interface LocationProvider extends IEventNotifier {
    @Override
    boolean getHasSubscribers();

    Location getLastLocation();

    Object start(Continuation resultCallback);

    Object stop(Continuation resultCallback);

    @Override
    void subscribe(Object handler);

    @Override
    void unsubscribe(Object handler);
}
