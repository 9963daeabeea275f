/*
 * A key and value pair used in sorting. It loads from JSON through Gson, travels as a Parcelable
 * with the key written before the value, prints itself as JSON and can log both fields.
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

public class SortValue implements Parcelable, Serializable
{
    /**
     * Android uses this creator to rebuild SortValue instances and arrays from a Parcel.
     */
    public static final Creator<SortValue> CREATOR = new Creator<SortValue>()
    {
        @Override
        @NonNull
        public SortValue createFromParcel(@NonNull Parcel source) {

            return new SortValue(source);
        }


        @Override
        @NonNull
        public SortValue[] newArray(final int size) {

            return new SortValue[size];
        }
    };

    /**
     * Both fields map to the JSON keys "key" and "value" through the SERIALIZED_NAME constants.
     */
    @SerializedName(SERIALIZED_NAME_KEY)
    private String key;

    @SerializedName(SERIALIZED_NAME_VALUE)
    private String value;

    public static final String SERIALIZED_NAME_KEY = "key";

    public static final String SERIALIZED_NAME_VALUE = "value";

    public SortValue() {

    }

    /**
     * Reads the key, then the value, matching writeToParcel; reversing either side would swap
     * them.
     */
    public SortValue(Parcel source) {

        key = source.readString();

        value = source.readString();
    }

    @Nullable
    public String getKey() {

        return key;
    }

    @Nullable
    public String getValue() {

        return value;
    }

    public void setKey(@Nullable String key) {

        this.key = key;
    }

    public void setValue(@Nullable String value) {

        this.value = value;
    }

    /**
     * Builds an instance from JSON with the annotated keys.
     */
    @Nullable
    public static SortValue fromJson(@Nullable final String json) {

        final Gson gson = new Gson();

        return gson.fromJson(json, SortValue.class);
    }

    public void dump() {

        dump("SortValue");
    }

    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * Produces the same JSON shape that fromJson reads.
     */
    @Override
    @NonNull
    public String toString() {

        final Gson gson = new Gson();

        return gson.toJson(this);
    }

    /**
     * Writes the key first, then the value, in the order the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(key);

        dest.writeString(value);
    }

    public void dump(final String tag) {

        Log.v(tag, "SortValue.mKey: " + key);

        Log.v(tag, "SortValue.mValue: " + value);
    }
}
