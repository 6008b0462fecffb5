// Stand-in for Firebase Analytics (an outside service): keeps the logged events in memory,
// newest last, instead of sending them anywhere.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Each logged event as "name" followed by its parameters. */
    public final List<String> events = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(params == null ? name : name + " " + params);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        // Ignores screenName and screenClass and stores a bare screen_view entry, whereas Firebase
        // records the screen's name and class.
        logEvent("screen_view", null);
    }
}
