// Stand-in for Cloud Firestore (an outside service): one in-memory store per process. Collections
// hold documents by id in insertion order; nothing leaves the device. It starts with the
// documents that the app only reads (ServerDocuments).
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();
    int nextId;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            ServerDocuments.load(instance);
        }
        return instance;
    }

    /**
     * Any string is accepted as a key, while Firestore throws IllegalArgumentException for a path
     * with an even number of segments.
     */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized Map<String, Map<String, Object>> documents(String path) {
        Map<String, Map<String, Object>> documents = collections.get(path);
        if (documents == null) {
            documents = new LinkedHashMap<>();
            collections.put(path, documents);
        }
        return documents;
    }
}
