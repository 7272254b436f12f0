/* Stand-in for OneSignal's IEventNotifier (OneSignal is not served here); only the members the bundled fragments call. */
package com.onesignal.common.events;

public interface IEventNotifier {
    boolean getHasSubscribers();

    void subscribe(Object handler);

    void unsubscribe(Object handler);
}
