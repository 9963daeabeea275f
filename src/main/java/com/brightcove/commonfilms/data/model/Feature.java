package com.brightcove.commonfilms.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Feature represents a single feature.
 */

public class Feature implements Parcelable, Serializable {

    public static final String SERIALIZED_NAME_DESCRIPTION = "description";
    public static final String SERIALIZED_NAME_ICON = "icon";
    public static final String SERIALIZED_NAME_NAME = "name";

    private String name;

    private String description;

    private String icon;

    /**
     * Android finds this public static field by name when it rebuilds the object, so it must stay
     * named CREATOR.
     */
    public static final Creator<Feature> CREATOR = new Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel source) {
            return new Feature(source);
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };

    /**
     * Default constructor.
     */
    public Feature() {
    }

    /**
     * Create object from a Parcel.
     *
     * @param source a Parcel
     */
    public Feature(Parcel source) {
        // The order name, description, icon must match writeToParcel. All three are strings, so a
        // mismatch would not fail. It would silently swap values.
        this.name = source.readString();
        this.description = source.readString();
        this.icon = source.readString();
    }

    /**
     * Deserialize Feature from JSON.
     *
     * @param json A string that contains a JSON representation of a Feature
     * @return A Feature object
     */
    public static Feature fromJson(String json) {
        // Gson returns null for null or empty input and throws on malformed JSON. Missing fields
        // stay null.
        return new Gson().fromJson(json, Feature.class);
    }

    /**
     * Write the contents of this object to logcat.
     */
    public void dump() {
        dump("Feature");
    }

    /**
     * Returns the description.
     *
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns the icon.
     *
     * @return the icon
     */
    public String getIcon() {
        return icon;
    }

    /**
     * Returns the name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the description.
     *
     * @param description the description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets the icon.
     *
     * @param icon the icon
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Sets the name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Return a String representation of this object.
     *
     * @return A JSON representation of this object
     */
    @Override
    public String toString() {
        // Gson omits null fields by default, so unset fields do not appear in this output.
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
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.icon);
    }

    /**
     * Write the contents of this object to logcat.
     *
     * @param tag A string used as a tag in the output
     */
    public void dump(String tag) {
        // These lines use verbose level, so they only show when verbose logging is enabled.
        Log.v(tag, "Feature.mName: "        + this.name);
        Log.v(tag, "Feature.mDescription: " + this.description);
        Log.v(tag, "Feature.mIcon: "        + this.icon);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
