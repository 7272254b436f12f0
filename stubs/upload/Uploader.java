/* Stand-in for datatransport's Uploader under the name a bundled fragment uses (datatransport is not served here); only the field it reads. */
package upload;

public class Uploader {
    public final Object eventStore;

    public Uploader(Object eventStore) {
        this.eventStore = eventStore;
    }
}
