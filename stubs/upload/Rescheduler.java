/* Stand-in for datatransport's WorkInitializer under the name a bundled fragment uses (datatransport is not served here): its store and scheduler. */
package upload;

import transport.TransportContext;

public class Rescheduler {
    public final Object eventStore;
    public final Scheduler scheduler;

    public Rescheduler(Object eventStore, Scheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }

    /** Schedules an upload for a transport context. */
    public interface Scheduler {
        void schedule(TransportContext context, int attempt, boolean force);
    }
}
