/* Stand-in for a Firebase Analytics (measurement) type under the obfuscated name a bundled fragment uses (not served here); a type only. */
package C0;

public class c_2 {
}
