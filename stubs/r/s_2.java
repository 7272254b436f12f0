/* Stand-in for Glide's ModelLoaderFactory under the obfuscated name the bundled fragments use; only the member they call. */
package r;

public interface s_2 {
    r_2 i(z_2 registry);
}
