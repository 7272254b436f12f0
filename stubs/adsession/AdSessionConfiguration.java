/* Stand-in for the IAB Open Measurement AdSessionConfiguration (OMID is not served here); only the field the bundled fragment reads. */
package adsession;

public class AdSessionConfiguration {
    public final Object owner;

    public AdSessionConfiguration(Object owner) {
        this.owner = owner;
    }
}
