package com.brightcove.commonfilms.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Images represents a URL of thumbnail, poster, and hero image.
 */
public class Images implements Parcelable, Serializable {

    public static final String SERIALIZED_NAME_HERO = "hero";

    public static final String SERIALIZED_NAME_POSTER = "poster";

    public static final String SERIALIZED_NAME_THUMBNAIL = "thumbnail";

    private String hero;

    private String poster;

    private String thumbnail;

    /**
     * Android finds this public static field by name when it rebuilds the object, so it must stay
     * named CREATOR.
     */
    public static final Creator<Images> CREATOR = new Creator<Images>() {
        @Override
        public Images createFromParcel(Parcel source) {
            return new Images(source);
        }

        @Override
        public Images[] newArray(int size) {
            return new Images[size];
        }
    };

    /**
     * Default constructor.
     */
    public Images() { }

    /**
     * Create object from a Parcel.
     *
     * @param source a Parcel
     */
    public Images(Parcel source) {
        // The Parcel order is thumbnail, poster, hero, which differs from the field declaration
        // order. writeToParcel uses the same order, and both must change together. Since all three
        // are strings, a mismatch would swap images silently rather than fail.
        this.thumbnail = source.readString();
        this.poster    = source.readString();
        this.hero      = source.readString();
    }

    /**
     * Deserialize Images from JSON.
     *
     * @param json A string that contains a JSON representation of an Images object
     * @return An Images object
     */
    public static Images fromJson(String json) {
        // Gson returns null for null or empty input and throws on malformed JSON. Missing fields
        // stay null.
        return new Gson().fromJson(json, Images.class);
    }

    /**
     * Write the contents of this object to logcat.
     */
    public void dump() {
        dump("Images");
    }

    /**
     * Returns the hero.
     *
     * @return the hero
     */
    public String getHero() {
        return hero;
    }

    /**
     * Returns the poster image.
     *
     * @return the poster image
     */
    public String getPoster() {
        return poster;
    }

    /**
     * Returns the thumbnail image.
     *
     * @return the thumbnail image
     */
    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * Sets the hero image.
     *
     * @param hero the hero image
     */
    public void setHero(String hero) {
        this.hero = hero;
    }

    /**
     * Sets the poster image.
     *
     * @param poster the poster image
     */
    public void setPoster(String poster) {
        this.poster = poster;
    }

    /**
     * Sets the thumbnail image.
     *
     * @param thumbnail the thumbnail image
     */
    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Return a String representation of this object.
     *
     * @return A JSON representation of this object
     */
    @Override
    public String toString() {
        // Gson omits null fields by default, so an unset image does not appear in this output.
        return new Gson().toJson(this);
    }

    /**
     * Write this object to a Parcel.
     *
     * @param dest destination Parcel
     * @param flags flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor.
        dest.writeString(this.thumbnail);
        dest.writeString(this.poster);
        dest.writeString(this.hero);
    }

    /**
     * Write the contents of this object to logcat.
     *
     * @param tag A string used as a tag in the output
     */
    public void dump(String tag) {
        // These lines use verbose level, so they only show when verbose logging is enabled.
        Log.v(tag, "Images.mThumbnail: " + thumbnail);
        Log.v(tag, "Images.mPoster: "    + poster);
        Log.v(tag, "Images.mHero: "      + hero);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
