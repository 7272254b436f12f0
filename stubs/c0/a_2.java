/* Stand-in for an obfuscated lambda class the bundled fragments build (datatransport's scheduler critical section; Firebase Remote
 * Config's fetch continuation): it keeps its arguments and continues with the task's result. */
package c0;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class a_2 implements Continuation<List<Task<?>>, Task<Object>> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public a_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<List<Task<?>>> task) {
        return Tasks.forResult(null);
    }
}
