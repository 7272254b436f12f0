/* Stand-in for MPAndroidChart (not served here): its data-set interface under the obfuscated name the code calls. */
package P;

public interface a_2 {
}
