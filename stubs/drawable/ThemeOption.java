/* Stand-in for Glide's ResourceDrawableDecoder theme option under the name a bundled fragment uses (Glide's renamed internal). */
package drawable;

import request.OptionKey;

public class ThemeOption {
    public static final OptionKey THEME = new OptionKey("theme");
}
