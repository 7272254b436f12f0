/* Stand-in for Glide's ModelLoader under the obfuscated name the bundled fragments use; only the members they call. */
package r;

public interface r_2 {
    q_2 a(Object model, int width, int height, l.i options);

    boolean b(Object model);
}
