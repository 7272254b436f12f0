/* Stand-in for Glide's Transformation under the name a bundled fragment uses (Glide's renamed internal); the fragment calls none of its members. */
package request;

public interface ResourceTransform {
}
