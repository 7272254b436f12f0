/* Stand-in for Glide's GlideUrl under the obfuscated name the bundled fragments use; it is Glide's own GlideUrl. */
package r;

import com.bumptech.glide.load.model.GlideUrl;

public class h_2 extends GlideUrl {
    public h_2(String url) {
        super(url);
    }
}
