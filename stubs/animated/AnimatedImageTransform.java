/* Stand-in for Glide's GifDrawableTransformation under the name a bundled fragment uses (Glide's renamed internal); only the member it calls. */
package animated;

import request.ResourceTransform;

public class AnimatedImageTransform implements ResourceTransform {
    public final ResourceTransform wrapped;

    public AnimatedImageTransform(ResourceTransform wrapped) {
        this.wrapped = wrapped;
    }
}
