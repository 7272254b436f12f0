/* Stand-in for Glide's DrawableTransformation under the name a bundled fragment uses (Glide's renamed internal); only the member it calls. */
package bitmap;

import request.ResourceTransform;

public class DrawableTransform implements ResourceTransform {
    public final ResourceTransform wrapped;
    public final boolean required;

    public DrawableTransform(ResourceTransform wrapped, boolean required) {
        this.wrapped = wrapped;
        this.required = required;
    }
}
