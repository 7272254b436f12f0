/* Stand-in for Glide's QMediaStoreUriLoader under the obfuscated name a bundled fragment uses (its constructor is package-private in
 * Glide): loads a Uri through the Uri loader. */
package loader;

import android.content.Context;

import r.q_2;
import r.r_2;

public final class e implements r_2 {
    public final Context context;
    public final r_2 fileLoader;
    public final r_2 uriLoader;
    public final Class dataClass;

    public e(Context context, r_2 fileLoader, r_2 uriLoader, Class dataClass) {
        this.context = context;
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    @Override
    public q_2 a(Object model, int width, int height, l.i options) {
        return uriLoader.a(model, width, height, options);
    }

    @Override
    public boolean b(Object model) {
        return uriLoader.b(model);
    }
}
