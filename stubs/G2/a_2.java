/* Stand-in for an obfuscated serial-executor job a bundled fragment uses (its library is not served here). */
package G2;

public class a_2 {
    public Object a;
}
