// Stand-in for Cloud Firestore's DocumentReference (an outside service).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public final class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return collectionPath + "/" + id;
    }

    /**
     * The map is stored before this returns and the task is already complete; Firestore's write
     * task completes later, asynchronously.
     */
    public Task<Void> set(Object data) {
        synchronized (firestore) {
            firestore.documents(collectionPath).put(id, ObjectMapper.toMap(data));
        }
        return Task.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        synchronized (firestore) {
            return Task.forResult(new DocumentSnapshot(id, firestore.documents(collectionPath).get(id)));
        }
    }

    public Task<Void> delete() {
        synchronized (firestore) {
            firestore.documents(collectionPath).remove(id);
        }
        return Task.forResult(null);
    }
}
