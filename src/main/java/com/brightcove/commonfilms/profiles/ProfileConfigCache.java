/*
 * Keeps the age groups, avatars and parental ratings from the splash configuration as JSON strings
 * in one shared preferences file under three fixed keys. The single instance shares a static
 * preferences handle that init must set first. Before init, the getters return empty lists and the
 * save methods do nothing. Each getter parses a JSON array back into a list, and any exception
 * during parsing also yields an empty list.
 */
package com.brightcove.commonfilms.profiles;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import fg.p_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lightbox.graphql.SplashConfigQuery;

/**
 * Caches the most recently fetched profile configuration data (age groups, avatars and
 * parental ratings) in shared preferences.
 */
public final class ProfileConfigCache {
    public static final ProfileConfigCache INSTANCE = new ProfileConfigCache();

    /**
     * The preferences file is named after this class's package.
     */
    private static final String packageName = ProfileConfigCache.class.getPackage() != null
            ? ProfileConfigCache.class.getPackage().getName() : null;

    /**
     * Static and set only by init, so every use of INSTANCE shares it.
     */
    private static SharedPreferences preferences;

    private ProfileConfigCache() {

    }

    /**
     * The default of "" when the key is absent means nothing is parsed. Each save overwrites the
     * whole stored value, so this returns the last saved list.
     */
    public final List<SplashConfigQuery.AgeGroup> getAgeGroups() {
        List<SplashConfigQuery.AgeGroup> ageGroupList = new ArrayList<>();
        String prefString = preferences != null ? preferences.getString("ageGroups", "") : null;

        if (!(prefString != null ? prefString.length() == 0 : false)) { //prefString isNotEmpty
            try {
                Gson gson = new Gson();
                SplashConfigQuery.AgeGroup[] list = gson.fromJson(prefString, SplashConfigQuery.AgeGroup[].class);
                ageGroupList = p_2.j(Arrays.copyOf(list, list.length));
            } catch (Exception e){
                // unreadable cached data, fall back to an empty list
            }
        }

        return ageGroupList;
    }

    public final List<SplashConfigQuery.Avatar> getAvatars() {
        List<SplashConfigQuery.Avatar> avatarList = new ArrayList<>();
        String prefString = preferences != null ? preferences.getString("avatars", "") : null;

        if (!(prefString != null ? prefString.length() == 0 : false)) { //prefString isNotEmpty
            try {
                Gson gson = new Gson();
                SplashConfigQuery.Avatar[] list = gson.fromJson(prefString, SplashConfigQuery.Avatar[].class);
                avatarList  = p_2.j(Arrays.copyOf(list, list.length));
            } catch (Exception e) {
                // unreadable cached data, fall back to an empty list
            }
        }

        return avatarList;
    }

    public final List<SplashConfigQuery.ParentalRating> getParentalRatings() {
        List<SplashConfigQuery.ParentalRating> parentalRatingList = new ArrayList<>();
        String prefString = preferences != null ? preferences.getString("parentalRatings", "") : null;

        if (!(prefString != null ? prefString.length() == 0 : false)) { //prefString isNotEmpty
            try {
                Gson gson = new Gson();
                SplashConfigQuery.ParentalRating[] list = gson.fromJson(prefString, SplashConfigQuery.ParentalRating[].class);
                parentalRatingList = p_2.j(Arrays.copyOf(list, list.length));
            } catch (Exception e) {
                // unreadable cached data, fall back to an empty list
            }
        }

        return parentalRatingList;
    }

    /**
     * The context is used only to open the file, and the handle is not stored.
     */
    public final void init(Context context){
        preferences = context.getSharedPreferences(packageName, Context.MODE_PRIVATE);
    }

    /**
     * Serializes the whole list and replaces any previous value. apply updates memory at once and
     * writes to disk in the background.
     */
    public final void saveAgeGroups(List<? extends SplashConfigQuery.AgeGroup> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        SharedPreferences sharedPreferences = preferences;
        SharedPreferences.Editor editor = sharedPreferences != null ? sharedPreferences.edit() : null;
        SharedPreferences.Editor arg = (editor != null) ? editor.putString("ageGroups", json) : null;

        if(arg != null) {
            arg.apply();
        }
    }

    public final void saveAvatars(List<? extends SplashConfigQuery.Avatar> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        SharedPreferences sharedPreferences = preferences;
        SharedPreferences.Editor editor = sharedPreferences != null ? sharedPreferences.edit() : null;
        SharedPreferences.Editor arg = (editor != null) ? editor.putString("avatars", json) : null;
        if(arg != null) {
            arg.apply();
        }
    }

    public final void saveParentalRatings(List<? extends SplashConfigQuery.ParentalRating> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        SharedPreferences sharedPreferences = preferences;
        SharedPreferences.Editor editor = sharedPreferences != null ? sharedPreferences.edit() : null;
        SharedPreferences.Editor arg = (editor != null) ? editor.putString("parentalRatings", json) : null;
        if(arg != null) {
            arg.apply();
        }
    }
}
