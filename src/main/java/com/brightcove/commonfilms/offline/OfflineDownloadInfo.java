/*
 * Holds one downloaded title's saved state: catalog details, owner ids, download progress, watch
 * position, rental and expiry times, and cue points. It can travel between Android components as a
 * Parcel or be stored as a Serializable. Companion.toItem builds an Item from a stored record for
 * display, and Companion.fromItem builds a new record from a catalog Item. Parcel support depends
 * on one rule: the Parcel constructor must read fields in exactly the order writeToParcel writes
 * them. That order is not the order in which the fields are declared.
 */
package com.brightcove.commonfilms.offline;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.data.model.Images;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.data.model.Metadata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.collections.CollectionsKt;
import lightbox.graphql.type.PlaybackStatus;
import lightbox.graphql.type.ProductType;

/**
 * An item that has been downloaded for offline viewing.
 */

public final class OfflineDownloadInfo implements Parcelable, Serializable {

    /**
     * Single holder for the conversion helpers; the static toItem delegates to it.
     */
    public static final Companion Companion = new Companion();

    /**
     * Starts as an empty string, and the Parcel constructor turns a null read into an empty
     * string, so it is non-null unless a caller assigns null.
     */
    public String contentId = "";
    public String videoCloudId;
    public String profileId;
    public String accountId;
    public String name;
    public String imageUrl;
    public boolean isMovie;
    public boolean isKids;
    /** download status */
    public int lbxDownloadState;
    public long created;
    public String rating;
    public int durationMinutes;
    public int numMinutesWatched;
    public int numMinutesRemaining;
    public int continuityPosition;
    public String description;
    public String downloadId;
    public String downloadSize;
    public int seasonNumber;
    public int episodeNumber;
    public long rentalExpirationDate;
    public boolean isRental;
    public long playDuration;
    public double progress; // download progress
    public boolean isDeleted;
    public boolean allowMobileData;
    /**
     * The three cue points start at -1 and keep that value until assigned or read back from a
     * Parcel.
     */
    public double cuePointSkipIntroStart = -1;       // "Skip Intro" start time
    public double cuePointSkipIntroEnd = -1;       // "Skip Intro" end time
    public double cuePointUpNext = -1;       // "Up Next" cue point
    /**
     * Stored as the enum's string form so the class stays plain for Parcel and Serializable; a
     * null read from a Parcel falls back to the same $UNKNOWN string.
     */
    public String productType = ProductType.$UNKNOWN.toString();
    public String endpointdetail = "";
    public boolean svod;
    public String houseId;
    /**
     * Starts as an immutable empty list; after a Parcel round trip it is always a fresh mutable
     * ArrayList.
     */
    public List<String> genres = CollectionsKt.emptyList();
    public String seriesName;
    public long expiresAt; // when the download expires
    public boolean hasResetExpiresAt; // whether expiresAt has already been reset

    /**
     * Parses the size string; null, empty or unparseable text gives 0, so "1048576" returns
     * 1048576 and "abc" returns 0.
     */
    public final long getDownloadSizeInBytes() {
        if (downloadSize != null && downloadSize.length() > 0) {
            try {
                return Long.parseLong(downloadSize);
            } catch (Exception ignored) {}
        }
        return 0;
    }

    /**
     * Stores the size as decimal text, so a value written here reads back unchanged through
     * getDownloadSizeInBytes.
     */
    public final void setDownloadSizeInBytes(long downloadSizeInBytes) {
        this.downloadSize = Long.toString(downloadSizeInBytes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public OfflineDownloadInfo() {

    }

    /**
     * Each read below must match the matching write in writeToParcel by position and type. Adding,
     * removing or reordering a field on one side only shifts every later read onto the wrong
     * value.
     */
    public OfflineDownloadInfo(Parcel in) {
        String contentIdValue = in.readString();
        contentId = (contentIdValue != null ? contentIdValue : "");
        videoCloudId = in.readString();
        profileId = in.readString();
        accountId = in.readString();
        name = in.readString();
        imageUrl = in.readString();
        // Booleans travel as ints, and only exactly 1 reads back as true.
        isMovie = in.readInt() == 1;
        isKids = in.readInt() == 1;
        lbxDownloadState = in.readInt();
        created = in.readLong();
        rating = in.readString();
        durationMinutes = in.readInt();
        numMinutesWatched = in.readInt();
        numMinutesRemaining = in.readInt();
        continuityPosition = in.readInt();
        description = in.readString();
        downloadId = in.readString();
        downloadSize = in.readString();
        seasonNumber = in.readInt();
        episodeNumber = in.readInt();
        rentalExpirationDate = in.readLong();
        playDuration = in.readLong();
        progress = in.readDouble();
        isDeleted = in.readInt() == 1;
        allowMobileData = in.readInt() == 1;
        cuePointSkipIntroStart = in.readDouble();
        cuePointSkipIntroEnd = in.readDouble();
        cuePointUpNext = in.readDouble();
        String productTypeValue = in.readString();
        productType = (productTypeValue != null ? productTypeValue : ProductType.$UNKNOWN.toString());
        String endpointDetailValue = in.readString();
        endpointdetail = (endpointDetailValue != null ? endpointDetailValue : "");
        svod = in.readInt() == 1;
        houseId = in.readString();
        // A new list is filled here because readList appends into an existing list and cannot fill
        // the immutable default.
        genres = new ArrayList<>();
        in.readList(genres, String.class.getClassLoader());
        seriesName = in.readString();
        // isRental is read this late because writeToParcel writes it after seriesName; keep both
        // sides in step if it moves.
        isRental = in.readInt() == 1;
        expiresAt = in.readLong();
        hasResetExpiresAt = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format that OfflineDownloadInfo(Parcel) reads back.
        dest.writeString(contentId);
        dest.writeString(videoCloudId);
        dest.writeString(profileId);
        dest.writeString(accountId);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeInt(isMovie ? 1 : 0);
        dest.writeInt(isKids ? 1 : 0);
        dest.writeInt(lbxDownloadState);
        dest.writeLong(created);
        dest.writeString(rating);
        dest.writeInt(durationMinutes);
        dest.writeInt(numMinutesWatched);
        dest.writeInt(numMinutesRemaining);
        dest.writeInt(continuityPosition);
        dest.writeString(description);
        dest.writeString(downloadId);
        dest.writeString(downloadSize);
        dest.writeInt(seasonNumber);
        dest.writeInt(episodeNumber);
        dest.writeLong(rentalExpirationDate);
        dest.writeLong(playDuration);
        dest.writeDouble(progress);
        dest.writeInt(isDeleted ? 1 : 0);
        dest.writeInt(allowMobileData ? 1 : 0);
        dest.writeDouble(cuePointSkipIntroStart);
        dest.writeDouble(cuePointSkipIntroEnd);
        dest.writeDouble(cuePointUpNext);
        dest.writeString(productType);
        dest.writeString(endpointdetail);
        dest.writeInt(svod ? 1 : 0);
        dest.writeString(houseId);
        dest.writeList(genres);
        dest.writeString(seriesName);
        dest.writeInt(isRental ? 1 : 0);
        dest.writeLong(expiresAt);
        dest.writeInt(hasResetExpiresAt ? 1 : 0);
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor, and to
     * size arrays of them.
     */
    public static final Creator<OfflineDownloadInfo> CREATOR = new Creator<OfflineDownloadInfo>() {
        @Override
        public OfflineDownloadInfo createFromParcel(Parcel in) {
            return new OfflineDownloadInfo(in);
        }

        @Override
        public OfflineDownloadInfo[] newArray(int size) {
            return new OfflineDownloadInfo[size];
        }
    };

    public static final Item toItem(OfflineDownloadInfo downloadInfo) {
        return Companion.toItem(downloadInfo);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Copies the stored fields into a new Item marked downloadable. The stored imageUrl
         * becomes the thumbnail whatever kind of image it came from, and the size is passed as
         * bytes through getDownloadSizeInBytes.
         */
        public final Item toItem(OfflineDownloadInfo downloadInfo) {
            Item item = new Item();
            item.setContentItemId(downloadInfo.contentId);
            item.setName(downloadInfo.name);
            Images images = new Images();
            images.setThumbnail(downloadInfo.imageUrl);
            item.setImages(images);
            item.setIsMovie(downloadInfo.isMovie);
            item.setCreated(downloadInfo.created);
            item.setDescription(downloadInfo.description);
            item.setDownloadable(true);

            Metadata metadata = new Metadata();
            metadata.setDownloadExpiredAt(String.valueOf(downloadInfo.expiresAt));
            metadata.setDurationMinutes(downloadInfo.durationMinutes);
            metadata.setNumberMinutesWatched(downloadInfo.numMinutesWatched);
            // Marks playback as in progress only when some minutes were watched; at 0 the status
            // keeps whatever default Metadata has.
            if (metadata.getNumberMinutesWatched() > 0) {
                metadata.setPlaybackStatus(PlaybackStatus.IN_PROGRESS.rawValue());
            }
            metadata.setNumberMinutesRemaining(downloadInfo.numMinutesRemaining);
            metadata.setContinuityPosition(downloadInfo.continuityPosition);
            metadata.setRating(downloadInfo.rating);
            metadata.setDownloadSize(downloadInfo.getDownloadSizeInBytes());
            metadata.setSeasonNumber(downloadInfo.seasonNumber);
            metadata.setEpisodeNumber(downloadInfo.episodeNumber);
            metadata.setSvod(downloadInfo.svod);
            metadata.setHouseId(downloadInfo.houseId);
            metadata.setGenres(downloadInfo.genres);
            metadata.setSeries(downloadInfo.seriesName);
            // Gives the rental's remaining seconds relative to the current time: an expiration
            // 90,000 ms ahead gives 90, and a past expiration gives a negative number.
            metadata.setRentalSecondsLeftToWatch((int) (
                    (downloadInfo.rentalExpirationDate - Calendar.getInstance().getTimeInMillis())
                            / 1_000L));

            item.setMetadata(metadata);
            item.setIsrental(downloadInfo.isRental);
            return item;
        }

        /**
         * Builds a new record for the current profile and account read from UserPreferences,
         * stamped with the current time. The video id, download id, state and cue points keep
         * their field defaults.
         */
        public final OfflineDownloadInfo fromItem(Item item) {
            OfflineDownloadInfo info = new OfflineDownloadInfo();
            info.contentId = item.getContentItemId();
            Images images = item.getImages();
            // Picks the first non-empty image in the order poster, thumbnail, hero, and leaves
            // null when all three are empty.
            info.imageUrl = (! TextUtils.isEmpty(images.getPoster()) ? images.getPoster() :
                (! TextUtils.isEmpty(images.getThumbnail()) ? images.getThumbnail() :
                    (! TextUtils.isEmpty(images.getHero()) ? images.getHero() : null)));
            info.name = item.getName();
            UserPreferences prefs = UserPreferences.INSTANCE;
            info.profileId = prefs.getCurrentProfileId();
            info.accountId = prefs.getCurrentAccountId();
            info.created = System.currentTimeMillis();
            info.isMovie = item.getIsMovie();
            info.description = item.getDescription();
            info.isRental = item.getIsrental();
            Metadata metadata = item.getMetadata();
            // Without metadata, rating, durations, genres, season and episode all keep their
            // defaults.
            if (metadata != null) {
                info.rating = metadata.getRating();
                info.durationMinutes = metadata.getDurationMinutes();
                info.numMinutesWatched = metadata.getNumberMinutesWatched();
                info.numMinutesRemaining = metadata.getNumberMinutesRemaining();
                info.continuityPosition = metadata.getContinuityPosition();
                // A new record starts with a size of "0" until a real size is set, but only when
                // metadata is present; otherwise downloadSize stays null.
                info.setDownloadSizeInBytes(0L);
                info.svod = metadata.getSvod();
                info.genres = metadata.getGenres();
                info.houseId = metadata.getHouseId();
                info.seriesName = metadata.getSeries();
                // Season and episode are copied only for non-movies, so movies keep 0 for both.
                if (! item.getIsMovie()) {
                    info.seasonNumber = metadata.getSeasonNumber();
                    info.episodeNumber = metadata.getEpisodeNumber();
                }
            }
            return info;
        }
    }
}
