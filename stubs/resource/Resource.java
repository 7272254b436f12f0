/* Stand-in for Glide's engine Resource under the name a bundled fragment uses (Glide's renamed internal); only the member it calls. */
package resource;

public interface Resource {
    Object get();
}
