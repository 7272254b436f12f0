/* Stand-in for Glide's DownsampleStrategy under the name a bundled fragment uses (Glide's renamed internal); only the member it reads. */
package bitmap;

import request.OptionKey;

public class DownsamplePolicy {
    public static final OptionKey OPTION = new OptionKey("downsample_strategy");
}
