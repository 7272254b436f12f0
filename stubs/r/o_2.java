/* Stand-in for Glide's ModelCache LRU cache under the obfuscated name a bundled fragment uses (Glide's private internal). */
package r;

public class o_2 extends G.l_2 {
    public o_2(long size) {
        super(size);
    }
}
