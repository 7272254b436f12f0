/*
 * Builds, for each registry passed to i, an e loader from the stored Context and data class
 * together with what registry.c returns for File and for Uri paired with that class.
 */
package loader;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import r.r_2;
import r.s_2;
import r.z_2;

import loader.e;

public final class FileUriModelFactory implements s_2 {
    public final Context context;
    public final Class dataClass;

    public FileUriModelFactory(Context context, Class dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }

    @Override
    public final r_2 i(z_2 registry) {
        return new e(this.context, registry.c(File.class, this.dataClass), registry.c(Uri.class, this.dataClass), this.dataClass);
    }
}
