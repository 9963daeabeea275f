/*
 * Carries one content item's descriptive and playback data (ratings, summary, series and episode
 * numbers, watch progress, rental timers, download info) and moves it between components in three
 * forms. Android parceling writes and reads the fields in one fixed order. JSON goes through a
 * default Gson instance in fromJson and toString, and the class also declares Java serialization.
 * Genres can be set either as a ready list or as a JSON array string. dump logs every field at
 * verbose level for debugging.
 */
package com.brightcove.commonfilms.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Metadata implements Parcelable, Serializable {

    public static final String SERIALIZED_NAME_TYPE = "type";

    public static final String SERIALIZED_NAME_RATING = "rating";

    public static final String SERIALIZED_NAME_RATING_REASON = "rating_reason";

    public static final String SERIALIZED_NAME_RATING_ADVISORIES = "rating_advisories";

    public static final String SERIALIZED_NAME_RATING_ID = "rating_id";

    public static final String SERIALIZED_NAME_RATING_SYSTEM = "rating_system";

    public static final String SERIALIZED_NAME_SUMMARY = "summary";

    public static final String SERIALIZED_NAME_DURATION_MINUTES = "duration_minutes";

    public static final String SERIALIZED_NAME_YEAR = "year";

    public static final String SERIALIZED_NAME_GENRES = "genres";

    public static final String SERIALIZED_NAME_SUBTYPE = "subtype";

    public static final String SERIALIZED_NAME_SEASON_NUMBER = "season_number";

    public static final String SERIALIZED_NAME_EPISODE_NUMBER = "episode_number";

    public static final String SERIALIZED_NAME_SERIES = "series";

    public static final String SERIALIZED_NAME_SERIES_ID = "series_id";

    public static final String SERIALIZED_NAME_NUMBER_MINUTES_WATCHED = "number_minutes_watched";

    public static final String SERIALIZED_NAME_NUMBER_MINUTES_REMAINING = "number_minutes_remaining";

    public static final String SERIALIZED_NAME_CONTINUITY_POSITION = "continuity_position";

    public static final String SERIALIZED_NAME_PLAYBACK_STATUS = "playback_status";

    public static final String SERIALIZED_NAME_RENTAL_SECONDS_LEFT_TO_START_WATCHING = "rental_seconds_left_to_start_watching";

    public static final String SERIALIZED_NAME_RENTAL_SECONDS_LEFT_TO_WATCH = "rental_seconds_left_to_watch";

    public static final String SERIALIZED_NAME_DOWNLOAD_SIZE = "download_size";

    public static final String SERIALIZED_NAME_DOWNLOAD_EXPIRED_AT = "download_expired_at";

    public static final String SERIALIZED_NAME_HOUSE_ID = "house_id";

    public static final String SERIALIZED_NAME_SVOD = "svod";

    /**
     * Rebuilds an object from a parcel written by writeToParcel. Each read must match the write
     * order and type exactly, or every later field gets shifted values. The svod flag comes back
     * true only when the stored int is 1.
     */
    public Metadata(Parcel source) {
        this.mType = source.readString();
        this.mRating = source.readString();
        this.mRatingReason = source.readString();
        this.mRatingAdvisories = source.readString();
        this.mRatingId = source.readString();
        this.mRatingSystem = source.readString();
        this.mSummary = source.readString();
        mDurationMinutes = source.readInt();
        this.mYear = source.readString();
        // A fresh list is created here so that readList has a target to fill; String's class
        // loader is enough for string items.
        this.mGenres = new ArrayList<>();
        source.readList(this.mGenres, String.class.getClassLoader());
        this.mSubtype = source.readString();
        mSeasonNumber = source.readInt();
        mEpisodeNumber = source.readInt();
        this.mSeries = source.readString();
        this.mSeriesId = source.readString();
        numberMinutesWatched = source.readInt();
        mNumberMinutesRemaining = source.readInt();
        mContinuityPosition = source.readInt();
        this.mPlaybackStatus = source.readString();
        mRentalSecondsLeftToStartWatching = source.readInt();
        mRentalSecondsLeftToWatch = source.readInt();
        mDownloadSize = source.readDouble();
        mDownloadExpiredAt = source.readString();
        this.mHouseId = source.readString();
        mSvod = source.readInt() == 1;
    }

    /**
     * Parses JSON with a default Gson, which matches keys to the Java field names (mType, mGenres,
     * numberMinutesWatched and so on). Keys that match no field are ignored, and absent keys leave
     * that field at its default (null, 0 or false). A null input string gives null.
     */
    public static Metadata fromJson(String serializedMetadata) {
        Gson gson = new Gson();
        return gson.fromJson(serializedMetadata, Metadata.class);
    }

    /**
     * Logs every field under the tag "Metadata".
     */
    public void dump() {
        String Tag = "Metadata";
        dump(Tag);
    }

    /**
     * Keeps the given list object itself, so later changes to that list show up here.
     */
    public void setGenres(List<String> genres) {
        mGenres = genres;
    }

    /**
     * Returns the object as JSON rather than a readable summary, and the text can be read back
     * with fromJson. Gson skips static fields, so the constants and CREATOR are left out.
     */
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Required by Parcelable, so that the platform can rebuild single objects and arrays of them
     * from a parcel.
     */
    public static final Creator<Metadata> CREATOR = new Creator<Metadata>() {
        @Override
        public Metadata createFromParcel(Parcel source) {
            return new Metadata(source);
        }

        @Override
        public Metadata[] newArray(int size) {
            return new Metadata[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mType);
        dest.writeString(this.mRating);
        dest.writeString(this.mRatingReason);
        dest.writeString(this.mRatingAdvisories);
        dest.writeString(this.mRatingId);
        dest.writeString(this.mRatingSystem);
        dest.writeString(this.mSummary);
        dest.writeInt(this.mDurationMinutes);
        dest.writeString(this.mYear);
        // writeList stores each element with its type, and the constructor reads the elements back
        // with readList.
        dest.writeList(this.mGenres);
        dest.writeString(this.mSubtype);
        dest.writeInt(this.mSeasonNumber);
        dest.writeInt(this.mEpisodeNumber);
        dest.writeString(this.mSeries);
        dest.writeString(this.mSeriesId);
        dest.writeInt(this.numberMinutesWatched);
        dest.writeInt(this.mNumberMinutesRemaining);
        dest.writeInt(this.mContinuityPosition);
        dest.writeString(this.mPlaybackStatus);
        dest.writeInt(this.mRentalSecondsLeftToStartWatching);
        dest.writeInt(this.mRentalSecondsLeftToWatch);
        dest.writeDouble(this.mDownloadSize);
        dest.writeString(this.mDownloadExpiredAt);
        dest.writeString(this.mHouseId);
        // The flag is written as 1 for true and 0 for false, matching the == 1 test on reading.
        int svod = this.mSvod ? 1 : 0;
        dest.writeInt(svod);
    }

    /**
     * Logs each field on its own line at verbose level under the given tag. Genres are listed one
     * per line with their index, or reported as empty or null.
     */
    public void dump(String Tag) {
        Log.v(Tag, "Metadata.mType: " + mType);
        Log.v(Tag, "Metadata.mRating: " + mRating);
        Log.v(Tag, "Metadata.mRatingReason: " + mRatingReason);
        Log.v(Tag, "Metadata.mRatingAdvisories: " + mRatingAdvisories);
        Log.v(Tag, "Metadata.mRatingId: " + mRatingId);
        Log.v(Tag, "Metadata.mRatingSystem: " + mRatingSystem);
        Log.v(Tag, "Metadata.mSummary: " + mSummary);
        Log.v(Tag, "Metadata.mDurationMinutes: " + mDurationMinutes);
        Log.v(Tag, "Metadata.mYear: " + mYear);
        if (mGenres != null) {
            if (mGenres.isEmpty()) {
                Log.v(Tag, "mGenres is empty");
            } else {
                Log.v(Tag, "Metadata.mGenres items:");
                for (int i = 0; i < mGenres.size (); i++) {
                    // Produces a line such as "  mGenres[0]: Drama" for each item.
                    Log.v(Tag, "  mGenres[" + i + "]: " + (String) mGenres.get(i));
                }
            }
        } else {
            Log.v(Tag, "mGenres is null");
        }
        Log.v(Tag, "Metadata.mSubtype: " + mSubtype);
        Log.v(Tag, "Metadata.mSeasonNumber: " + mSeasonNumber);
        Log.v(Tag, "Metadata.mEpisodeNumber: " + mEpisodeNumber);
        Log.v(Tag, "Metadata.mSeries: " + mSeries);
        Log.v(Tag, "Metadata.mSeriesId: " + mSeriesId);
        Log.v(Tag, "Metadata.mNumberMinutesWatched: " + numberMinutesWatched);
        Log.v(Tag, "Metadata.mNumberMinutesRemaining: " + mNumberMinutesRemaining);
        Log.v(Tag, "Metadata.mContinuityPosition: " + mContinuityPosition);
        Log.v(Tag, "Metadata.mPlaybackStatus: " + mPlaybackStatus);
        Log.v(Tag, "Metadata.mRentalSecondsLeftToStartWatching: " + mRentalSecondsLeftToStartWatching);
        Log.v(Tag, "Metadata.mRentalSecondsLeftToWatch: " + mRentalSecondsLeftToWatch);
        Log.v(Tag, "Metadata.mDownloadSize: " + mDownloadSize);
        Log.v(Tag, "Metadata.mDownloadExpiredAt: " + mDownloadExpiredAt);
        Log.v(Tag, "Metadata.mHouseId: " + this.mHouseId);
        Log.v(Tag, "Metadata.mSvod: " + mSvod);
    }

    private String mType;

    private String mRating;

    private String mRatingReason;

    private String mRatingAdvisories;

    private String mRatingId;

    private String mRatingSystem;

    private String mSummary;

    private int mDurationMinutes;

    private String mYear;

    /**
     * Raw list of genre strings. It is null when nothing set it or the JSON had no genres; dump
     * reports that case and getGenres passes it on.
     */
    private List mGenres;

    private String mSubtype;

    private int mSeasonNumber;

    private int mEpisodeNumber;

    private String mSeries;

    private String mSeriesId;

    /**
     * Named without the m prefix, so its JSON key is numberMinutesWatched.
     */
    private int numberMinutesWatched;

    private int mNumberMinutesRemaining;

    private int mContinuityPosition;

    private String mPlaybackStatus;

    private int mRentalSecondsLeftToStartWatching;

    private int mRentalSecondsLeftToWatch;

    private double mDownloadSize;

    private String mDownloadExpiredAt;

    private String mHouseId;

    /**
     * Written to a parcel as the int 1 or 0.
     */
    private boolean mSvod;

    /**
     * Used when building an object through setters; Gson also calls a no-argument constructor when
     * one exists.
     */
    public Metadata() {
    }

    public int getContinuityPosition() {
        return mContinuityPosition;
    }

    public String getDownloadExpiredAt() {
        return mDownloadExpiredAt;
    }

    public double getDownloadSize() {
        return mDownloadSize;
    }

    public int getDurationMinutes() {
        return mDurationMinutes;
    }

    public int getEpisodeNumber() {
        return mEpisodeNumber;
    }

    /**
     * Returns the stored list itself, unchecked as List<String>; it may be null.
     */
    public List<String> getGenres() {
        return mGenres;
    }

    public String getHouseId() {
        return mHouseId;
    }

    public int getNumberMinutesRemaining() {
        return mNumberMinutesRemaining;
    }

    public int getNumberMinutesWatched() {
        return numberMinutesWatched;
    }

    public String getPlaybackStatus() {
        return mPlaybackStatus;
    }

    public String getRating() {
        return mRating;
    }

    public String getRatingAdvisories() {
        return mRatingAdvisories;
    }

    public String getRatingId() {
        return mRatingId;
    }

    public String getRatingReason() {
        return mRatingReason;
    }

    public String getRatingSystem() {
        return mRatingSystem;
    }

    public int getRentalSecondsLeftToStartWatching() {
        return mRentalSecondsLeftToStartWatching;
    }

    public int getRentalSecondsLeftToWatch() {
        return mRentalSecondsLeftToWatch;
    }

    public int getSeasonNumber() {
        return mSeasonNumber;
    }

    public String getSeries() {
        return mSeries;
    }

    public String getSeriesId() {
        return mSeriesId;
    }

    public String getSubtype() {
        return mSubtype;
    }

    public String getSummary() {
        return mSummary;
    }

    public boolean getSvod() {
        return mSvod;
    }

    public String getType() {
        return mType;
    }

    public String getYear() {
        return mYear;
    }

    public void setContinuityPosition(int continuityPosition) {
        this.mContinuityPosition = continuityPosition;
    }

    public void setDownloadExpiredAt(String downloadExpiredAt) {
        this.mDownloadExpiredAt = downloadExpiredAt;
    }

    public void setDownloadSize(double downloadSize) {
        this.mDownloadSize = downloadSize;
    }

    public void setDurationMinutes(int durationMinutes) {
        this.mDurationMinutes = durationMinutes;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.mEpisodeNumber = episodeNumber;
    }

    /**
     * Parses a JSON array of strings, so ["Drama","Comedy"] gives a two-item list. TypeToken keeps
     * the List<String> type that erasure would otherwise lose. A null string leaves genres null,
     * and malformed JSON makes Gson throw JsonSyntaxException.
     */
    public void setGenres(String genres) {
        Gson gson = new Gson();
        Type targetClass = new TypeToken<List<String>>() {
        }.getType();
        mGenres = gson.fromJson(genres, targetClass);
    }

    public void setHouseId(String houseId) {
        this.mHouseId = houseId;
    }

    public void setNumberMinutesRemaining(int numberMinutesRemaining) {
        this.mNumberMinutesRemaining = numberMinutesRemaining;
    }

    public void setNumberMinutesWatched(int numberMinutesWatched) {
        this.numberMinutesWatched = numberMinutesWatched;
    }

    public void setPlaybackStatus(String playbackStatus) {
        this.mPlaybackStatus = playbackStatus;
    }

    public void setRating(String rating) {
        this.mRating = rating;
    }

    public void setRatingAdvisories(String ratingAdvisories) {
        this.mRatingAdvisories = ratingAdvisories;
    }

    public void setRatingId(String ratingId) {
        this.mRatingId = ratingId;
    }

    public void setRatingReason(String ratingReason) {
        this.mRatingReason = ratingReason;
    }

    public void setRatingSystem(String ratingSystem) {
        this.mRatingSystem = ratingSystem;
    }

    public void setRentalSecondsLeftToStartWatching(int rentalSecondsLeftToStartWatching) {
        this.mRentalSecondsLeftToStartWatching = rentalSecondsLeftToStartWatching;
    }

    public void setRentalSecondsLeftToWatch(int rentalSecondsLeftToWatch) {
        this.mRentalSecondsLeftToWatch = rentalSecondsLeftToWatch;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.mSeasonNumber = seasonNumber;
    }

    public void setSeries(String series) {
        this.mSeries = series;
    }

    public void setSeriesId(String seriesId) {
        this.mSeriesId = seriesId;
    }

    public void setSubtype(String subtype) {
        this.mSubtype = subtype;
    }

    public void setSummary(String summary) {
        this.mSummary = summary;
    }

    public void setSvod(boolean svod) {
        this.mSvod = svod;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public void setYear(String year) {
        this.mYear = year;
    }
}
