/*
 * Data-binding model that exposes titles and availability dates for up to three upcoming episodes
 * from a list of Item. Each getter checks the list size first and returns null when that position
 * is missing, so the view can bind fixed first, second and third slots without going out of
 * bounds. Titles fill the season_episode string resource with each item's season and episode
 * numbers. getIsBasicPlan reads the shared UserPreferences.INSTANCE rather than the list.
 */
package com.brightcove.commonfilms.data.model;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.UserPreferences;

import java.util.Arrays;
import java.util.List;

import qg.n0_2;
import qg.t_2;

public final class UpcomingEpisodeViewModel extends BaseObservable {
    /**
     * The list is held as given and never changed here, so its size decides which slots return
     * values.
     */
    private final List upcomingEpisodes;

    public UpcomingEpisodeViewModel(List<? extends Item> upcomingEpisodes) {
        super();
        t_2.f(upcomingEpisodes, "upcomingEpisodes");

        this.upcomingEpisodes = upcomingEpisodes;
    }

    /**
     * Passes the item's season number and episode number to String.format in that order, so the
     * season_episode resource must take its placeholders in the same order. The caller must check
     * that position is within the list.
     */
    private final String formatEpisodeTitle(Context context, int position) {
        n0_2 stringCompanion = n0_2.a;
        String format = context.getString(R.string.season_episode);
        t_2.e(format, "context.getString(R.string.season_episode)");
        Object[] args = new Object[]{((Item)this.upcomingEpisodes.get(position)).getMetadata().getSeasonNumber(), ((Item)this.upcomingEpisodes.get(position)).getMetadata().getEpisodeNumber()};
        String title = String.format(format, Arrays.copyOf(args, args.length));
        t_2.e(title, "format(format, *args)");
        return title;
    }

    /**
     * Callers check the list size first, because this indexes the list directly.
     */
    private final String getAvailableDateAt(int position) {
        String availableDate = ((Item)this.upcomingEpisodes.get(position)).getAvailableDate();
        t_2.e(availableDate, "upcomingEpisodes[position].availableDate");
        return availableDate;
    }

    /**
     * True only when the user is on the basic subscription and the stored subscription SKU is
     * non-empty.
     */
    public final boolean getIsBasicPlan() {
        return UserPreferences.INSTANCE.isUserSubscriptionBasic() && UserPreferences.INSTANCE.getCurrentSubscriptionSku().length() > 0;
    }

    /**
     * XOR with true negates isEmpty, so the date is returned only when at least one episode
     * exists.
     */
    public final String getFirstEpisodeDate() {
        return this.upcomingEpisodes.isEmpty() ^ true ? this.getAvailableDateAt(0) : null;
    }

    public final String getFirstEpisodeTitle(Context context) {
        t_2.f(context, "context");
        // Same non-empty check as getFirstEpisodeDate, so an empty list gives null instead of an
        // index error.
        return this.upcomingEpisodes.isEmpty() ^ true ? this.formatEpisodeTitle(context, 0) : null;
    }

    public final String getSecondEpisodeDate() {
        return this.hasSecondEpisode() ? this.getAvailableDateAt(1) : null;
    }

    public final String getSecondEpisodeTitle(Context context) {
        t_2.f(context, "context");
        return this.hasSecondEpisode() ? this.formatEpisodeTitle(context, 1) : null;
    }

    public final String getThirdEpisodeDate() {
        return this.hasThirdEpisode() ? this.getAvailableDateAt(2) : null;
    }

    public final String getThirdEpisodeTitle(Context context) {
        t_2.f(context, "context");
        return this.hasThirdEpisode() ? this.formatEpisodeTitle(context, 2) : null;
    }

    /**
     * For example, a list of two episodes makes this true and hasThirdEpisode false, so only the
     * third slot returns null.
     */
    public final boolean hasSecondEpisode() {
        return this.upcomingEpisodes.size() > 1;
    }

    public final boolean hasThirdEpisode() {
        return this.upcomingEpisodes.size() > 2;
    }
}
