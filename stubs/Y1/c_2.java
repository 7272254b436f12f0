/* Stand-in for Firebase Installations under the obfuscated name a bundled fragment uses (Firebase is not served here); only the members it calls. */
package Y1;

import com.google.android.gms.tasks.Task;

public interface c_2 {
    Task<Object> e();

    Task<Object> d();
}
