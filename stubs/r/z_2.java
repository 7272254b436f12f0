/* Stand-in for Glide's MultiModelLoaderFactory under the obfuscated name a bundled fragment uses; only the member it calls. */
package r;

public interface z_2 {
    r_2 c(Class modelClass, Class dataClass);
}
