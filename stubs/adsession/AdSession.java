/* Stand-in for the IAB Open Measurement AdSession (OMID is not served here); a type only, as the bundled fragment uses it. */
package adsession;

public class AdSession {
}
