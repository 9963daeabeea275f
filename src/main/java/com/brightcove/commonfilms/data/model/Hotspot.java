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
 * A hotspot.
 */

public class Hotspot implements Parcelable, Serializable {

    public static final String SERIALIZED_NAME_CALL_TO_ACTION = "call_to_action";
    public static final String SERIALIZED_NAME_COPYRIGHT = "copyright";
    public static final String SERIALIZED_NAME_GENRES = "genres";
    public static final String SERIALIZED_NAME_HEADER = "header";
    public static final String SERIALIZED_NAME_MY_LIST_ADD_CTA = "my_list_add_cta";
    public static final String SERIALIZED_NAME_MY_LIST_REMOVE_CTA = "my_list_remove_cta";
    public static final String SERIALIZED_NAME_IS_RENTAL = "isRental";
    public static final String SERIALIZED_NAME_SUBHEADER = "subheader";

    private String header;

    private String subheader;

    @SerializedName(value = "callToAction", alternate = {SERIALIZED_NAME_CALL_TO_ACTION})
    private String callToAction;

    private String copyright;

    @SerializedName(value = "myListAddCta", alternate = {SERIALIZED_NAME_MY_LIST_ADD_CTA})
    private String myListAddCta;

    @SerializedName(value = "myListRemoveCta", alternate = {SERIALIZED_NAME_MY_LIST_REMOVE_CTA})
    private String myListRemoveCta;

    private boolean isRental;

    private List<String> genres;

    /**
     * Android finds this public static field by name, so it must stay named CREATOR.
     */
    public static final Creator<Hotspot> CREATOR = new Creator<Hotspot>() {
        @Override
        public Hotspot createFromParcel(Parcel source) {
            return new Hotspot(source);
        }

        @Override
        public Hotspot[] newArray(int size) {
            return new Hotspot[size];
        }
    };

    /**
     * Default constructor.
     */
    public Hotspot() {
    }

    /**
     * Create object from a Parcel.
     *
     * @param source a Parcel
     */
    public Hotspot(Parcel source) {
        // Eight values are read in a fixed order that must match writeToParcel field by field. The
        // six strings would swap silently on a mismatch, and a shifted int read would misalign
        // everything after it.
        this.header = source.readString();
        this.subheader = source.readString();
        this.callToAction = source.readString();
        this.copyright = source.readString();
        this.myListAddCta = source.readString();
        this.myListRemoveCta = source.readString();
        // Only 1 maps to true, and any other int gives false. This pairs with the 1 or 0 written
        // in writeToParcel.
        this.isRental = source.readInt() == 1;

        this.genres = new ArrayList<String>();
        // Genres are read last, after the rental int. A list that was null when written comes back
        // empty, not null.
        source.readList(this.genres, String.class.getClassLoader());
    }

    /**
     * Deserialize Hotspot from JSON.
     *
     * @param json A string that contains a JSON representation of a Hotspot
     * @return A Hotspot
     */
    public static Hotspot fromJson(String json) {
        // Gson returns null for null or empty input and throws on malformed JSON. A missing rental
        // flag stays false and missing strings stay null.
        return new Gson().fromJson(json, Hotspot.class);
    }

    /**
     * Write the contents of this object to logcat.
     */
    public void dump() {
        dump("Hotspot");
    }

    /**
     * Return a String representation of this object.
     *
     * @return A JSON representation of this object
     */
    @Override
    public String toString() {
        // Gson omits null fields by default, so unset strings and a null genres list do not appear
        // here.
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
        dest.writeString(this.header);
        dest.writeString(this.subheader);
        dest.writeString(this.callToAction);
        dest.writeString(this.copyright);
        dest.writeString(this.myListAddCta);
        dest.writeString(this.myListRemoveCta);
        // The flag travels as an int, either 1 or 0, and is read back by comparing it to 1.
        dest.writeInt(this.isRental ? 1 : 0);
        // Each genre is written with writeValue, so the list should hold only strings. Other
        // element types would not read back as String.
        dest.writeList(this.genres);
    }

    /**
     * Write the contents of this object to logcat.
     *
     * @param tag A string used as a tag in the output
     */
    public void dump(String tag) {
        Log.v(tag, "Hotspot.mHeader: "         + this.header);
        Log.v(tag, "Hotspot.mSubheader: "      + this.subheader);
        Log.v(tag, "Hotspot.mCallToAction: "   + this.callToAction);
        Log.v(tag, "Hotspot.mCopyright: "      + this.copyright);
        Log.v(tag, "Hotspot.mMyListAddCta: "   + this.myListAddCta);
        Log.v(tag, "Hotspot.mMyListRemoveCta: "+ this.myListRemoveCta);
        Log.v(tag, "Hotspot.mIsrental: "       + this.isRental);

        // Null and empty are logged differently, so the two cases stay distinguishable in the log.
        if (this.genres == null) {
            Log.v(tag, "mGenres is null");
        } else if (this.genres.isEmpty()) {
            Log.v(tag, "mGenres is empty");
        } else {
            Log.v(tag, "Hotspot.mGenres items:");

            for (int i = 0; i < this.genres.size(); i++) {
                Log.v(tag, "  mGenres[" + i + "]: " + this.genres.get(i));
            }
        }
    }

    /**
     * Returns the call to action.
     *
     * @return the call to action
     */
    public String getCallToAction() {
        return callToAction;
    }

    /**
     * Returns the copyright.
     *
     * @return the copyright
     */
    public String getCopyright() {
        return copyright;
    }

    /**
     * Returns the genres.
     *
     * @return a list of genres
     */
    public List<String> getGenres() {
        return genres;
    }

    /**
     * Returns the header.
     *
     * @return the header
     */
    public String getHeader() {
        return this.header;
    }

    /**
     * Returns the is rental flag.
     *
     * @return the is rental flag
     */
    public boolean getIsrental() {
        return isRental;
    }

    /**
     * Returns the my list add call to action.
     *
     * @return the my list add call to action
     */
    public String getMyListAddCta() {
        return myListAddCta;
    }

    /**
     * Returns the my list remove call to action.
     *
     * @return the my list remove call to action
     */
    public String getMyListRemoveCta() {
        return myListRemoveCta;
    }

    /**
     * Returns the subheader.
     *
     * @return the subheader
     */
    public String getSubheader() {
        return subheader;
    }

    /**
     * Sets the call to action.
     *
     * @param callToAction the call to action
     */
    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    /**
     * Sets the copyright.
     *
     * @param copyright the copyright
     */
    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    /**
     * Sets the genres.
     *
     * @param genres a list of genres
     */
    public void setGenres(List<String> genres) {
        // This stores the caller's list itself, so later changes to that list show through
        // getGenres.
        this.genres = genres;
    }

    /**
     * Set the list of genres using a JSON representation.
     *
     * @param genres a string that contains a JSON representation of a list of genres
     */
    public void setGenres(String genres) {
        // This overloads setGenres(List), so a call with a bare null literal is ambiguous and
        // needs a cast. Malformed JSON throws before the assignment and leaves genres unchanged.
        // Null input sets genres to null.
        this.genres = new Gson().fromJson(genres, new TypeToken<List<String>>(){}.getType());
    }

    /**
     * Sets the header.
     *
     * @param header the header
     */
    public void setHeader(String header) {
        this.header = header;
    }

    /**
     * Sets the is rental flag.
     *
     * @param isRental the is rental flag
     */
    public void setIsrental(boolean isRental) {
        this.isRental = isRental;
    }

    /**
     * Sets the my list add call to action.
     *
     * @param myListAddCta the my list add call to action
     */
    public void setMyListAddCta(String myListAddCta) {
        this.myListAddCta = myListAddCta;
    }

    /**
     * Sets the my list remove call to action.
     *
     * @param myListRemoveCta the my list remove call to action
     */
    public void setMyListRemoveCta(String myListRemoveCta) {
        this.myListRemoveCta = myListRemoveCta;
    }

    /**
     * Sets the subheader.
     *
     * @param subheader the subheader
     */
    public void setSubheader(String subheader) {
        this.subheader = subheader;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
