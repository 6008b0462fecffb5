// Stand-in for Google Play services' Tasks (an outside-service library): await hands back a
// task's result or throws its failure; the stand-in tasks are already complete.
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;

public final class Tasks {
    private Tasks() {
    }

    /**
     * Unlike Play services, await here never blocks and has no main-thread check.
     */
    public static <T> T await(Task<T> task) throws ExecutionException {
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
