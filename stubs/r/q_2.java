/* Stand-in for Glide's ModelLoader.LoadData under the obfuscated name a bundled fragment uses; it is Glide's own LoadData. */
package r;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

public class q_2 extends ModelLoader.LoadData {
    public q_2(Key sourceKey, DataFetcher fetcher) {
        super(sourceKey, fetcher);
    }
}
