/* Stand-in for the IAB Open Measurement ad session state publisher (OMID is not served here); only the field the bundled fragment uses. */
package app.runnables;

import media.events.MediaEvents;

public class AdSessionState {
    public MediaEvents mediaEvents;
}
