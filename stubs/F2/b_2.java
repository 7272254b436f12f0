/* Stand-in for an obfuscated serial-executor owner a bundled fragment uses (its library is not served here): the owner and its executor. */
package F2;

public class b_2 {
    public b_2 e;
    public Object c;
}
