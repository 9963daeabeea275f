/*
 * Decides when to ask the user for a store rating and starts the request. addUsageCount raises a
 * usage count kept in UserPreferences. isQualifiedForRating needs that count to reach 5 and either
 * no earlier request or one more than 90 whole days ago. triggerRating records the request time,
 * then starts the Play in-app review flow when both the Play Store app and Google Play services
 * are present. Otherwise it shows a dialog whose click handler opens the app's store listing.
 */
package com.brightcove.commonfilms.apprating;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.res.ResourcesCompat;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.utils.DialogUtils;
import com.google.android.play.core.review.ReviewInfo;

import i9.Task;

import java.util.concurrent.TimeUnit;

import q1.b_2;
import q1.f_2;

import yi.a_2;

public final class AppRating {

    public static final AppRating INSTANCE = new AppRating();

    private AppRating() {

    }

    /**
     * Stops counting at 5, the threshold isQualifiedForRating checks, so later usage is not
     * recorded.
     */
    public final void addUsageCount(String contentItemId) {
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        int usageCount = userPreferences.getUsageCountForRating();
        if (usageCount < 5) {
            userPreferences.addUsageCountForRating(contentItemId);
        }
    }

    public final boolean isQualifiedForRating() {
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        int usageCount = userPreferences.getUsageCountForRating();
        a_2.a.d("isQualifiedForRating usageCount: " + usageCount);
        if (usageCount < 5) return false;

        long lastRatingTime = userPreferences.getRatingTime();
        // A stored time of 0 means no request was recorded, so reaching the usage threshold is
        // enough.
        if (lastRatingTime != 0L) {
            long duration = System.currentTimeMillis() - lastRatingTime;
            // TimeUnit.convert truncates to whole days, so 90 days and 23 hours gives 90, which is
            // not above 90; the prompt returns only from the 91st full day.
            long daysPassed = TimeUnit.DAYS.convert(duration, TimeUnit.MILLISECONDS);
            long durationFromLastRequest = 90L;
            return daysPassed > durationFromLastRequest;
        }
        return true;
    }

    public final void triggerRating(Activity activity) {
        a_2.a.d("trigger rating flow");
        // The time is recorded before the availability check, so the store-listing dialog and a
        // failed review request also restart the 90-day wait.
        UserPreferences.INSTANCE.setRatingTime();

        if (isInAppReviewAvailable(activity)) {
            y9.b_2 reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(activity);

            Task request = reviewManager.b();
            // The completion listener continues in onReviewRequestCompleted with the same manager
            // and activity.
            request.b(requestReviewTask -> onReviewRequestCompleted(reviewManager, activity, requestReviewTask));
        } else {
            showRedirectToPlayStoreDialog(activity);
        }
    }

    private final boolean isInAppReviewAvailable(Context context) {
        return isPlayStoreInstalled(context) && isGooglePlayServicesAvailable(context);
    }

    private final boolean isPlayStoreInstalled(Context context) {
        boolean exists;
        try {
            PackageManager pm = context.getPackageManager();
            // getPackageInfo throws NameNotFoundException when the Play Store package is not
            // installed, which is the only way this method returns false.
            pm.getPackageInfo("com.android.vending", 0);
            exists = true;
        } catch (PackageManager.NameNotFoundException e) {
            exists = false;
        }
        return exists;
    }

    private final boolean isGooglePlayServicesAvailable(Context context) {
        // 0 is ConnectionResult.SUCCESS
        return com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
    }

    private final void showRedirectToPlayStoreDialog(Context context) {
        DialogUtils.getStyledBuilder(context)
                .J(R.string.app_rating_title)
                .i(R.string.app_rating_content)
                .N(ResourcesCompat.getFont(context, R.font.gotham_rounded_medium),
                        ResourcesCompat.getFont(context, R.font.gotham_rounded_book))
                .G(R.string.ok)
                .z(R.string.cancel)
                .C((dlg, which) -> onRedirectDialogClicked(context, dlg, which))
                .e()
                .show();
    }

    /**
     * Tries the market: scheme first and, when no activity handles it, opens the https store page
     * instead.
     */
    private final void openPlayStore(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=com.example.app")));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent
                    (Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
        }
    }

    private static final void onReviewRequestCompleted(y9.b_2 reviewManager,
                                                       Activity activity,
                                                       Task requestReviewTask) {
        // On success the task result is the ReviewInfo needed to start the review flow. On failure
        // the error is only logged, and the time stored earlier still blocks another try.
        if (requestReviewTask.p()) {
            ReviewInfo reviewInfo = (ReviewInfo) requestReviewTask.l();
            Task flow = reviewManager.a(activity, reviewInfo);
            flow.b(launchReviewTask -> onReviewFlowFinished(launchReviewTask));
        } else {
            a_2.a.e("requestReviewFlow error");
        }
    }

    private static final void onReviewFlowFinished(Task launchReviewTask) {
        a_2.a.d("launchReviewFlow finished " + launchReviewTask.p());
    }

    /**
     * The dialog and the clicked item are ignored; every click that reaches this handler opens the
     * store.
     */
    private static final void onRedirectDialogClicked(Context context,
                                               f_2 dlg, b_2 which) {
        INSTANCE.openPlayStore(context);
    }

}
