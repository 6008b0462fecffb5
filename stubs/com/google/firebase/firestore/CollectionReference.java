// Stand-in for Cloud Firestore's CollectionReference (an outside service).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public final class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, null, null);
    }

    public String getPath() {
        return path;
    }

    public DocumentReference document() {
        synchronized (firestore) {
            // Ids run doc1, doc2 and so on from a counter shared by all collections, not
            // Firestore's random 20-character ids.
            return document("doc" + (++firestore.nextId));
        }
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path, documentPath);
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference reference = document();
        reference.set(data);
        return Task.forResult(reference);
    }
}
