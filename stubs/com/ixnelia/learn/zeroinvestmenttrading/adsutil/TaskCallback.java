/* Stand-in for a Firebase Remote Config lambda class that sits under an app package name in a bundled fragment (Firebase is not
 * served here): the continuation after the realtime fetch, with a plain body. */
package com.ixnelia.learn.zeroinvestmenttrading.adsutil;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

public class TaskCallback implements Continuation<List<Task<?>>, Object> {
    public final int kind;
    public final j2.m_2 client;
    public final Task task;

    public TaskCallback(int kind, j2.m_2 client, Task task) {
        this.kind = kind;
        this.client = client;
        this.task = task;
    }

    @Override
    public Object then(Task<List<Task<?>>> completed) {
        return null;
    }
}
