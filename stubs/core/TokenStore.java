/* Stand-in for Firebase Messaging's TopicsSubscriber under the name a bundled fragment uses (Firebase is not served here): the next
 * pending topic operation, the sync flag and the refresh. */
package core;

import java.util.concurrent.atomic.AtomicReference;

public class TokenStore {
    public final AtomicReference cache = new AtomicReference();
    public boolean syncing;

    public synchronized void refresh(long delaySeconds) {
        syncing = true;
    }
}
