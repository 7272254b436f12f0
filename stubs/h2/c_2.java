/* Stand-in for an obfuscated holder a bundled fragment uses (Glide's HttpGlideUrlLoader.Factory model cache; also read as a
 * Play services client holder): kind 29 holds a model cache of 500 entries. */
package h2;

public final class c_2 {
    public final int kind;
    public Object b;

    public c_2(int kind, byte unused) {
        this.kind = kind;
        if (kind == 29) {
            this.b = new r.o_2(500);
        }
    }
}
