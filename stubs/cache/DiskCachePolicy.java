/* Stand-in for Glide's DiskCacheStrategy under the name a bundled fragment uses (Glide's renamed internal); only the member it reads. */
package cache;

public class DiskCachePolicy {
    public static final DiskCachePolicy DEFAULT = new DiskCachePolicy();
}
