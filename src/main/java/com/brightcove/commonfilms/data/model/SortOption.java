/*
 * Describes one sort choice: display label, sort key, direction and whether it is active. It loads
 * from JSON through Gson, travels as a Parcelable, prints itself as JSON and can log its fields.
 * The Parcel constructor and writeToParcel must keep the same field order: three strings, then the
 * flag.
 */
package com.brightcove.commonfilms.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SortOption implements Parcelable, Serializable
{
    /**
     * Android uses this creator to rebuild SortOption instances and arrays from a Parcel.
     */
    public static final Creator<SortOption> CREATOR = new Creator<SortOption>()
    {
        @Override
        @NonNull
        public SortOption createFromParcel(@NonNull Parcel source) {

            return new SortOption(source);
        }


        @Override
        @NonNull
        public SortOption[] newArray(final int size) {

            return new SortOption[size];
        }
    };

    /**
     * Each field maps to the JSON key in its SERIALIZED_NAME constant. The active flag, for
     * example, is read from "is_active".
     */
    @SerializedName(SERIALIZED_NAME_LABEL)
    private String label;

    @SerializedName(SERIALIZED_NAME_KEY)
    private String key;

    @SerializedName(SERIALIZED_NAME_DIRECTION)
    private String direction;

    @SerializedName(SERIALIZED_NAME_IS_ACTIVE)
    private boolean isActive;

    public static final String SERIALIZED_NAME_LABEL = "label";

    public static final String SERIALIZED_NAME_KEY = "key";

    public static final String SERIALIZED_NAME_DIRECTION = "direction";

    public static final String SERIALIZED_NAME_IS_ACTIVE = "is_active";

    public SortOption() {

    }

    /**
     * Reads label, key and direction, then the flag as an int where only 1 means true, in the same
     * order writeToParcel writes them.
     */
    public SortOption(Parcel source) {

        label = source.readString();

        key = source.readString();

        direction = source.readString();

        isActive = source.readInt() == 1;
    }

    @Nullable
    public String getDirection() {

        return direction;
    }

    public boolean getIsActive() {

        return isActive;
    }

    @Nullable
    public String getKey() {

        return key;
    }

    @Nullable
    public String getLabel() {

        return label;
    }

    public void setDirection(@Nullable String direction) {

        this.direction = direction;
    }

    public void setIsActive(boolean isActive) {

        this.isActive = isActive;
    }

    public void setKey(@Nullable String key) {

        this.key = key;
    }

    public void setLabel(@Nullable String label) {

        this.label = label;
    }

    /**
     * Builds an instance from JSON. A missing "is_active" key leaves the flag at the boolean
     * default, false.
     */
    @Nullable
    public static SortOption fromJson(@Nullable final String json) {

        final Gson gson = new Gson();

        return gson.fromJson(json, SortOption.class);
    }

    public void dump() {

        dump("SortOption");
    }

    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * Serializes with the annotated keys, so the output can go back through fromJson.
     */
    @Override
    @NonNull
    public String toString() {

        final Gson gson = new Gson();

        return gson.toJson(this);
    }

    /**
     * Mirrors the Parcel constructor: three strings, then the flag as 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(label);

        dest.writeString(key);

        dest.writeString(direction);

        dest.writeInt(isActive ? 1 : 0);
    }

    /**
     * Logs each field on its own line under the given tag.
     */
    public void dump(final String tag) {

        Log.v(tag, "SortOption.mLabel: " + label);

        Log.v(tag, "SortOption.mKey: " + key);

        Log.v(tag, "SortOption.mDirection: " + direction);

        Log.v(tag, "SortOption.mIsActive: " + isActive);
    }
}
