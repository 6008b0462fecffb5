// Stand-in for Cloud Firestore's Query (an outside service): reads the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final String orderField;
    private final Direction direction;

    Query(FirebaseFirestore firestore, String path, String orderField, Direction direction) {
        this.firestore = firestore;
        this.path = path;
        this.orderField = orderField;
        this.direction = direction;
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        // A second orderBy replaces the first here, whereas Firestore adds each orderBy as a
        // further sort key.
        return new Query(firestore, path, field, direction);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> documents = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> entry : firestore.documents(path).entrySet()) {
                documents.add(new DocumentSnapshot(entry.getKey(), entry.getValue()));
            }
        }
        if (orderField != null) {
            Collections.sort(documents, (a, b) -> {
                Object x = a.get(orderField);
                Object y = b.get(orderField);
                // Documents lacking the field are kept and sort first when ascending, whereas
                // Firestore leaves them out of the results.
                if (x == null || y == null) {
                    return x == null ? (y == null ? 0 : -1) : 1;
                }
                int result = x instanceof Number && y instanceof Number
                        ? Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue())
                        : ((Comparable) x).compareTo(y);
                return direction == Direction.DESCENDING ? -result : result;
            });
        }
        return Task.forResult(new QuerySnapshot(documents));
    }
}
