package app.storage;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

import kotlin.jvm.internal.Intrinsics;

public final class CloudSyncClient {
    public final Context context;
    public final FirebaseFirestore firestore;

    public CloudSyncClient(FirebaseFirestore firebaseFirestore, Context context) {
        // Only firestore is null-checked. context is stored as given, with no check.
        Intrinsics.checkNotNullParameter(firebaseFirestore, "firestore");
        this.firestore = firebaseFirestore;
        this.context = context;
    }

    /**
     * Stores one survey submission (the answers in page order) as a new document of the
     * "surveys" collection; a failed write is thrown to the caller.
     */
    public final void submitSurvey(List<String> answers) throws Exception {
        Map<String, Object> document = new HashMap<>();
        document.put("answers", answers);
        Task<?> task = this.firestore.collection("surveys").add(document);
        try {
            Tasks.await(task);
        } catch (ExecutionException ignored) {
            // The failure is thrown below from the task itself.
        }
        if (!task.isSuccessful() && task.getException() != null) {
            throw task.getException();
        }
    }
}
