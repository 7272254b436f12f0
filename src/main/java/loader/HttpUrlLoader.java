/*
 * Wraps each r.h_2 model with an HttpUrlFetcher in a q_2. When a model cache is present, a model
 * already in the cache is replaced by the cached instance. The fetcher's timeout is read from
 * TIMEOUT.
 */
package loader;

import G.l_2;

import java.util.ArrayDeque;

import l.h_2;
import l.i;

import r.o_2;
import r.p_2;
import r.q_2;
import r.r_2;

public final class HttpUrlLoader implements r_2 {
    /**
     * Option keyed by the given string with default 2500; a() reads it through options.c.
     */
    public static final h_2 TIMEOUT = h_2.a(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final h2.c_2 modelCache;

    public HttpUrlLoader(h2.c_2 modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final q_2 a(Object model, int width, int height, i options) {
        r.h_2 url = (r.h_2) model;
        h2.c_2 cacheHolder = this.modelCache;
        if (cacheHolder != null) {
            p_2 key = p_2.a(url);
            l_2 cache = (o_2) cacheHolder.b;
            Object cached = cache.a(key);
            ArrayDeque keyPool = p_2.b;
            synchronized (keyPool) {
                // The lookup key goes back to the p_2.b pool here, so it is not used again after
                // this point.
                keyPool.offer(key);
            }
            r.h_2 cachedUrl = (r.h_2) cached;
            if (cachedUrl == null) {
                // On a miss a fresh key is made instead of the pooled one, and the model becomes
                // the cached value.
                cache.d(p_2.a(url), url);
            } else {
                url = cachedUrl;
            }
        }
        return new q_2(url, new com.bumptech.glide.load.data.HttpUrlFetcher(url, ((Integer) options.c(TIMEOUT)).intValue()));
    }

    @Override
    public final boolean b(Object model) {
        // Accepts every model.
        r.h_2 url = (r.h_2) model;
        return true;
    }
}
