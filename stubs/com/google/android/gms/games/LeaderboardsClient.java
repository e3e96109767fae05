// Stand-in for Google Play Games' (v1) LeaderboardsClient. No Games server: submitScoreImmediate takes the score
// (kept by this client) and completes; getLeaderboardIntent gives a completed Task with an Intent for the leaderboard
// screen (action "com.google.android.gms.games.stand_in.SHOW_LEADERBOARD"), carrying the leaderboard id (String extra
// "leaderboard_id") and the score this client submitted to it (long extra "score", when one was submitted).
// No app on this machine answers that Intent.
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class LeaderboardsClient {

    private static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.stand_in.SHOW_LEADERBOARD";
    private static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";
    private static final String EXTRA_SCORE = "score";

    private final Activity activity;
    private final Map<String, Long> submittedScores = new HashMap<>();

    LeaderboardsClient(Activity activity) {
        this.activity = activity;
    }

    public Task<Void> submitScoreImmediate(String leaderboardId, long score) {
        submittedScores.put(leaderboardId, score);
        return Tasks.forResult(null);
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        Intent intent = new Intent(ACTION_SHOW_LEADERBOARD);
        intent.setPackage(activity.getPackageName());
        intent.putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
        Long score = submittedScores.get(leaderboardId);
        if (score != null) {
            intent.putExtra(EXTRA_SCORE, score.longValue());
        }
        return Tasks.forResult(intent);
    }
}
