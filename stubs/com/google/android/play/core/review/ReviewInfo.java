// Stand-in for Play In-App Review's ReviewInfo: the token requestReviewFlow gives and launchReviewFlow takes.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
