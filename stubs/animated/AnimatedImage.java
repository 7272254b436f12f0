/* Stand-in for Glide's GifDrawable under the name a bundled fragment uses (Glide's renamed internal); a type only. */
package animated;

public class AnimatedImage {
}
