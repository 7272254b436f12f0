/* Stand-in for Glide's Options under the name a bundled fragment uses (Glide's renamed internal); a type only. */
package config;

public class Options {
}
