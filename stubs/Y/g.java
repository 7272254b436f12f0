/* Stand-in for datatransport's TransportBackend under the obfuscated name a bundled fragment uses (datatransport is not served here); a type only. */
package Y;

public interface g {
}
