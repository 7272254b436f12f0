/* Stand-in for datatransport's EventInternal under the obfuscated name a bundled fragment uses (datatransport is not served here); a type only. */
package X;

public class i {
}
