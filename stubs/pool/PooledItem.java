/* Stand-in for a pooled Glide request item under the name a bundled fragment uses (Glide's renamed internal); only the fields it clears. */
package pool;

public class PooledItem {
    public Object data;
    public Object owner;
}
