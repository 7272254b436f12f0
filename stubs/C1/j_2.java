/* Stand-in for datatransport's schedule callback under the obfuscated name a bundled fragment uses (datatransport is not served here); a type only. */
package C1;

public interface j_2 {
}
