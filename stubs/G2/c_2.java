/* Stand-in for an obfuscated serial-executor job a bundled fragment builds (its library is not served here). */
package G2;

public class c_2 extends a_2 {
    public final Object owner;

    public c_2(Object owner) {
        this.owner = owner;
    }
}
