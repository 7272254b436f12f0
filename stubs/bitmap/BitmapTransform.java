/* Stand-in for Glide's BitmapTransformation under the name a bundled fragment uses (Glide's renamed internal); a type only. */
package bitmap;

import request.ResourceTransform;

public abstract class BitmapTransform implements ResourceTransform {
}
