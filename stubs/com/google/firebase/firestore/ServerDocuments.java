// Part of the Cloud Firestore stand-in (an outside service): the documents that the app's cloud
// project holds before the app writes anything, which the app only reads. default_explores holds
// the default explore items (id, title, duration in seconds, illustration, colour, quote), which
// the home screen copies into its local table on its first run; explore_illustrations holds the
// illustrations that the add-explore sheet offers (id, url). The urls name the app's own
// placeholder drawables, so nothing is fetched from a network.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

final class ServerDocuments {
    private static final String DRAWABLE = "android.resource://com.elriro.stopwatch/drawable/";

    private ServerDocuments() {
    }

    static void load(FirebaseFirestore store) {
        explore(store, 1, "Study", 1500, "illustration_study", "BLUE", "One page at a time.");
        explore(store, 2, "Exercise", 1800, "illustration_exercise", "PINK", "Move a little every day.");
        String[] names = {"illustration_study", "illustration_exercise", "illustration_meditate", "illustration_read"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> illustration = new LinkedHashMap<>();
            illustration.put("id", (long) (i + 1));
            illustration.put("url", DRAWABLE + names[i]);
            store.documents("explore_illustrations").put("illustration" + (i + 1), illustration);
        }
    }

    private static void explore(FirebaseFirestore store, int id, String title, long seconds, String drawable, String color, String quote) {
        Map<String, Object> explore = new LinkedHashMap<>();
        explore.put("id", (long) id);
        explore.put("title", title);
        explore.put("duration", seconds);
        explore.put("illustration", DRAWABLE + drawable);
        explore.put("color", color);
        explore.put("quote", quote);
        store.documents("default_explores").put("explore" + id, explore);
    }
}
