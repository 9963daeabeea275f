package com.brightcove.commonfilms.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ExtraInfo represents a metadata for a single video item.
 */
public class ExtraInfo implements Parcelable, Serializable {

    public static final String SERIALIZED_NAME_ATTRIBUTION = "attribution";
    public static final String SERIALIZED_NAME_AWARDS = "awards";
    public static final String SERIALIZED_NAME_CAST_AND_CREW = "cast_and_crew";
    public static final String SERIALIZED_NAME_QUOTE = "quote";
    public static final String SERIALIZED_NAME_TRAILERS = "trailers";

    private String attribution;
    private String quote;
    /**
     * These are List<Item> fields. The getters return them as stored, so callers get whatever
     * list was assigned.
     */
    private List<Item> awards;
    @SerializedName(value = "castAndCrew", alternate = {SERIALIZED_NAME_CAST_AND_CREW})
    private List<Item> castAndCrew;
    private List<Item> trailers;

    public static final Creator<ExtraInfo> CREATOR = new Creator<ExtraInfo>() {
        @Override
        public ExtraInfo createFromParcel(Parcel source) {
            return new ExtraInfo(source);
        }

        @Override
        public ExtraInfo[] newArray(int size) {
            return new ExtraInfo[size];
        }
    };

    /**
     * Default constructor.
     */
    public ExtraInfo() {}

    /**
     * Create object from a Parcel.
     *
     * @param source a Parcel
     */
    public ExtraInfo(Parcel source) {
        // The read order must match writeToParcel: quote, attribution, then awards, cast and crew,
        // and trailers. Any mismatch shifts every later value.
        this.quote = source.readString();
        this.attribution = source.readString();

        // Each list is created fresh before readList fills it. After a round trip, a list that was
        // null when written comes back empty, not null.
        this.awards = new ArrayList<Item>();
        // Elements are read back with Item's class loader, so they must be of a type that loader
        // can resolve.
        source.readList(this.awards, Item.class.getClassLoader());

        this.castAndCrew = new ArrayList<Item>();
        source.readList(this.castAndCrew, Item.class.getClassLoader());

        this.trailers = new ArrayList<Item>();
        source.readList(this.trailers, Item.class.getClassLoader());
    }

    /**
     * Deserialize ExtraInfo from JSON.
     *
     * @param json A string that contains a JSON representation of an ExtraInfo object
     * @return An ExtraInfo object
     */
    public static ExtraInfo fromJson(String json) {
        // Gson returns null for null or empty input and throws on malformed JSON.
        return new Gson().fromJson(json, ExtraInfo.class);
    }

    /**
     * Write the contents of this object to logcat.
     */
    public void dump() {
        dump("ExtraInfo");
    }

    /**
     * Returns the attribution.
     *
     * @return the attribution
     */
    public String getAttribution() {
        return attribution;
    }

    /**
     * Returns a list of awards.
     *
     * @return a list of awards
     */
    public List<Item> getAwards() {
        return awards;
    }

    /**
     * Returns a list of cast and crew.
     *
     * @return a list of cast and crew
     */
    public List<Item> getCastAndCrew() {
        return castAndCrew;
    }

    /**
     * Returns the quote.
     *
     * @return the quote
     */
    public String getQuote() {
        return quote;
    }

    /**
     * Returns a list of trailers.
     *
     * @return a list of trailers
     */
    public List<Item> getTrailers() {
        return trailers;
    }

    /**
     * Sets the attribution.
     *
     * @param attribution the attribution
     */
    public void setAttribution(String attribution) {
        this.attribution = attribution;
    }

    /**
     * Sets the quote.
     *
     * @param quote the quote
     */
    public void setQuote(String quote) {
        this.quote = quote;
    }

    /**
     * Sets the awards
     *
     * @param awards a list of awards
     */
    public void setAwards(List<Item> awards) {
        this.awards = awards;
    }

    /**
     * Set the cast and crew.
     *
     * @param castAndCrew a list of cast and crew
     */
    public void setCastAndCrew(List<Item> castAndCrew) {
        this.castAndCrew = castAndCrew;
    }

    /**
     * Sets the trailers.
     *
     * @param trailers a list of trailers
     */
    public void setTrailers(List<Item> trailers) {
        this.trailers = trailers;
    }

    /**
     * Return a String representation of this object.
     *
     * @return A JSON representation of this object
     */
    @Override
    public String toString() {
        // Gson omits null fields by default, so an unset list or string does not appear in this
        // output.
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
        dest.writeString(this.quote);
        dest.writeString(this.attribution);
        // writeList writes each element with writeValue, so every element must be Parcelable,
        // Serializable or another type Parcel supports. Otherwise writing fails.
        dest.writeList(this.awards);
        dest.writeList(this.castAndCrew);
        dest.writeList(this.trailers);
    }

    /**
     * Write the contents of this object to logcat.
     *
     * @param tag A string used as a tag in the output
     */
    public void dump(String tag) {
        Log.v(tag, "ExtraInfo.mQuote: "       + quote);
        Log.v(tag, "ExtraInfo.mAttribution: " + attribution);

        // Null and empty lists are logged differently, so the two cases stay distinguishable in
        // the log.
        if (awards == null) {
            Log.v(tag, "mAwards is null");
        } else if (awards.isEmpty()) {
            Log.v(tag, "mAwards is empty");
        } else {
            Log.v(tag, "ExtraInfo.mAwards items:");

            for (int i = 0; i < awards.size(); i++) {
                Log.v(tag, "  mAwards[" + i + "]: " + awards.get(i));
            }
        }

        if (castAndCrew == null) {
            Log.v(tag, "mCastAndCrew is null");
        } else if (castAndCrew.isEmpty()) {
            Log.v(tag, "mCastAndCrew is empty");
        } else {
            Log.v(tag, "ExtraInfo.mCastAndCrew items:");

            for (int i = 0; i < castAndCrew.size(); i++) {
                Log.v(tag, "  mCastAndCrew[" + i + "]: " + castAndCrew.get(i));
            }
        }

        if (trailers == null) {
            Log.v(tag, "mTrailers is null");
        } else if (trailers.isEmpty()) {
            Log.v(tag, "mTrailers is empty");
        } else {
            Log.v(tag, "ExtraInfo.mTrailers items:");

            for (int i = 0; i < trailers.size(); i++) {
                Log.v(tag, "  mTrailers[" + i + "]: " + trailers.get(i));
            }
        }
    }

    /**
     * Set the list of awards using a JSON representation.
     *
     * @param json a string that contains a JSON representation of a 1D list of awards
     */
    public void setAwards(String json) {
        // This overloads setAwards(List), so a call with a bare null literal is ambiguous and
        // needs a cast. Malformed JSON throws before the assignment and leaves awards unchanged.
        // Null input sets awards to null.
        awards = new Gson().fromJson(json, new TypeToken<List<Item>>(){}.getType());
    }

    /**
     * Set the list of cast and crew using a JSON representation.
     *
     * @param json a string that contains a JSON representation of a 1D list of cast and crew
     */
    public void setCastAndCrew(String json) {
        // The same rules as setAwards(String) apply here. A bare null is ambiguous, and malformed
        // JSON leaves the field unchanged.
        castAndCrew = new Gson().fromJson(json, new TypeToken<List<Item>>(){}.getType());
    }

    /**
     * Set the list of trailers using a JSON representation.
     *
     * @param json a string that contains a JSON representation of a 1D list of trailers
     */
    public void setTrailers(String json) {
        // The same rules as setAwards(String) apply here. A bare null is ambiguous, and malformed
        // JSON leaves the field unchanged.
        trailers = new Gson().fromJson(json, new TypeToken<List<Item>>(){}.getType());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
