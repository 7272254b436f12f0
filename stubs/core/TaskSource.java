/* Stand-in for Firebase Messaging's service bind request under the name a bundled fragment uses (Firebase is not served here). */
package core;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskSource {
    public final TaskCompletionSource completionSource = new TaskCompletionSource();
}
