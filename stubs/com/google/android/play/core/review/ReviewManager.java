// Stand-in for Play In-App Review's ReviewManager (review 2.x: gms Tasks). No Play Store: requestReviewFlow and
// launchReviewFlow both complete successfully (completed real play-services-tasks Tasks); no review screen is shown.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManager {

    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forResult(null);
    }
}
