/*
 * Manages the signed-in session: it reads the login flag from UserPreferences, sends the user back
 * to SplashActivity with a re_login extra from any Context that wraps an Activity, and on logout
 * blanks the stored session values, empties the saved list and rebuilds the dependency
 * registrations. findActivity is an instance method, so the static returnToLogin reaches it
 * through the shared INSTANCE.
 */
package com.brightcove.commonfilms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.brightcove.commonfilms.SegmentHelper;
import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.mysaveditems.MyListStorage;
import com.brightcove.commonfilms.splash.SplashActivity;

public final class AuthorizationUtil {
    public static final AuthorizationUtil INSTANCE = new AuthorizationUtil();

    private AuthorizationUtil() {}

    /**
     * Check to see if user is logged in
     */
    public static final boolean isLoggedIn() {
        return UserPreferences.INSTANCE.isLoggedIn();
    }

    /**
     * Unwraps ContextWrapper layers one base context at a time until an Activity appears; a null
     * Context, or a chain that ends without an Activity, gives null.
     */
    private final Activity findActivity(Context context) {
        if (context == null) return null;
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static final void returnToLogin(Context context) {
        Activity activity = INSTANCE.findActivity(context);
        // With no hosting Activity, nothing is started and the call does nothing.
        if (activity != null) {
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.putExtra("re_login", true);
            activity.startActivity(intent);
        }
    }

    /**
     * Log out the user and clear the stored session data
     */
    public final void logOut() {
        SegmentHelper.INSTANCE.signedOut();
        UserPreferences preferences = UserPreferences.INSTANCE;
        preferences.setIsUserLoggedIn(false);
        preferences.saveCurrentProfileId("");
        preferences.setCurrentAccountId("");
        preferences.saveAuthToken("");
        preferences.setCurrentSubscriptionSku("");

        MyListStorage myListStorage = MyListStorage.Companion.getInstance();
        if (myListStorage != null) {
            myListStorage.clearMyList();
        }
        // clean up all dependencies
        DependencyContainer.INSTANCE.reset();
    }
}
