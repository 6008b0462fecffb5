// Stand-in for Play in-app review's ReviewManagerFactory (an outside service): the review flow
// is a no-op that completes at once; the number of launched flows is counted for tests.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;

public final class ReviewManagerFactory {
    public static int launchedFlows;

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Task.forResult(new ReviewInfo());
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                // Shows no review dialog: each call only adds one to launchedFlows, which nothing
                // here resets.
                launchedFlows++;
                return Task.forResult(null);
            }
        };
    }
}
