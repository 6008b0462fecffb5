package app.storage;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;

import runtime.Intrinsics;

public final class CloudSyncClient {
    public final Context context;
    public final FirebaseFirestore firestore;

    public CloudSyncClient(FirebaseFirestore firebaseFirestore, Context context) {
        // Only firestore is null-checked. context is stored as given, with no check.
        Intrinsics.checkNotNullParameter(firebaseFirestore, "firestore");
        this.firestore = firebaseFirestore;
        this.context = context;
    }
}
