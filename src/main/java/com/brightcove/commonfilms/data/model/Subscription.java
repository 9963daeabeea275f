/*
 * Describes one subscription plan offered inside PremiumUpgrade: header, sub-header, a highlighted
 * flag and a list of Feature entries. It loads from JSON through Gson, with setFeatures(String)
 * parsing a features array. It travels as a Parcelable, prints itself as JSON and logs its fields.
 * Unlike PremiumUpgrade, the list comes last in the Parcel, after two strings and the flag, and
 * the constructor and writeToParcel must keep that order.
 */
package com.brightcove.commonfilms.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Subscription implements Parcelable, Serializable
{
    /**
     * Android uses this creator to rebuild instances, including when PremiumUpgrade reads its
     * subscription list.
     */
    public static final Creator<Subscription> CREATOR = new Creator<Subscription>()
    {
        @Override
        @NonNull
        public Subscription createFromParcel(@NonNull Parcel source) {

            return new Subscription(source);
        }


        @Override
        @NonNull
        public Subscription[] newArray(final int size) {

            return new Subscription[size];
        }
    };

    /**
     * Each field maps to its JSON key through the SERIALIZED_NAME constants. The sub-header, for
     * example, is read from "sub_header".
     */
    @SerializedName(SERIALIZED_NAME_HEADER)
    private String header;

    @SerializedName(SERIALIZED_NAME_SUB_HEADER)
    private String subHeader;

    @SerializedName(SERIALIZED_NAME_HIGHLIGHTED)
    private boolean highlighted;

    @SerializedName(SERIALIZED_NAME_FEATURES)
    private List<Feature> features;

    public static final String SERIALIZED_NAME_HEADER = "header";

    public static final String SERIALIZED_NAME_SUB_HEADER = "sub_header";

    public static final String SERIALIZED_NAME_HIGHLIGHTED = "highlighted";

    public static final String SERIALIZED_NAME_FEATURES = "features";

    public Subscription() {

    }

    /**
     * Reads header, subHeader, the flag as an int where only 1 means true, then the features list.
     * readList adds into the list it is given, so an empty one is created first.
     */
    public Subscription(Parcel source) {

        header = source.readString();

        subHeader = source.readString();

        highlighted = source.readInt() == 1;

        features = new ArrayList<>();

        // The Feature class loader lets the Parcel rebuild Feature items.
        source.readList(features, Feature.class.getClassLoader());
    }

    @Nullable
    public List<Feature> getFeatures() {

        return features;
    }

    @Nullable
    public String getHeader() {

        return header;
    }

    public boolean getHighlighted() {

        return highlighted;
    }

    @Nullable
    public String getSubHeader() {

        return subHeader;
    }

    public void setFeatures(@Nullable List<Feature> features) {

        this.features = features;
    }

    /**
     * Parses a JSON array into the list. The anonymous TypeToken keeps the List<Feature> element
     * type through erasure, so Gson produces Feature objects.
     */
    public void setFeatures(@Nullable String features) {

        final Gson gson = new Gson();

        this.features = gson.fromJson(features,
                                      new TypeToken<List<Feature>>()
                                      {
                                      }.getType());
    }

    public void setHeader(@Nullable String header) {

        this.header = header;
    }

    public void setHighlighted(boolean highlighted) {

        this.highlighted = highlighted;
    }

    public void setSubHeader(@Nullable String subHeader) {

        this.subHeader = subHeader;
    }

    /**
     * Builds an instance from JSON with the annotated keys. PremiumUpgrade parsing also creates
     * Subscription objects this way.
     */
    @Nullable
    public static Subscription fromJson(@Nullable final String json) {

        final Gson gson = new Gson();

        return gson.fromJson(json, Subscription.class);
    }

    public void dump() {

        dump("Subscription");
    }

    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * PremiumUpgrade.dump logs each subscription through this JSON form.
     */
    @Override
    @NonNull
    public String toString() {

        final Gson gson = new Gson();

        return gson.toJson(this);
    }

    /**
     * Must mirror the Parcel constructor: two strings, the flag as 1 or 0, then the list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(header);

        dest.writeString(subHeader);

        dest.writeInt(highlighted ? 1 : 0);

        dest.writeList(features);
    }

    /**
     * Logs the scalar fields first, then one line per feature, or a single line when the list is
     * null or empty.
     */
    public void dump(final String tag) {

        Log.v(tag, "Subscription.mHeader: " + header);

        Log.v(tag, "Subscription.mSubHeader: " + subHeader);

        Log.v(tag, "Subscription.mHighlighted: " + highlighted);

        if (features == null) {

            Log.v(tag, "mFeatures is null");
        }
        else if (features.isEmpty()) {

            Log.v(tag, "mFeatures is empty");
        }
        else {

            Log.v(tag, "Subscription.mFeatures items:");

            for (int i = 0; i < features.size(); i++) {

                Log.v(tag, "  mFeatures["+i+"]: " + features.get(i));
            }
        }
    }
}
