/* Stand-in for the IAB Open Measurement Owner (OMID is not served here); only the constant the bundled fragment reads. */
package adsession;

public enum Owner {
    NATIVE
}
