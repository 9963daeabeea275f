/*
 * Holds the extra detail for an upgrade offer: header, message, note and call-to-action text. It
 * loads from JSON through Gson, travels as a Parcelable inside PremiumUpgrade, prints itself as
 * JSON through toString, and can log its fields. The Parcel constructor and writeToParcel must
 * keep the same order of the four strings.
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

public class PremiumUpgradeMore implements Parcelable, Serializable
{
    /**
     * Android uses this creator to rebuild instances when PremiumUpgrade reads its nested object
     * from a Parcel.
     */
    public static final Creator<PremiumUpgradeMore> CREATOR = new Creator<PremiumUpgradeMore>()
    {
        @Override
        @NonNull
        public PremiumUpgradeMore createFromParcel(@NonNull Parcel source) {

            return new PremiumUpgradeMore(source);
        }


        @Override
        @NonNull
        public PremiumUpgradeMore[] newArray(final int size) {

            return new PremiumUpgradeMore[size];
        }
    };

    /**
     * Each field maps to the JSON key in its SERIALIZED_NAME constant.
     */
    @SerializedName(SERIALIZED_NAME_HEADER)
    private String header;

    @SerializedName(SERIALIZED_NAME_MESSAGE)
    private String message;

    @SerializedName(SERIALIZED_NAME_NOTE)
    private String note;

    @SerializedName(SERIALIZED_NAME_CTA)
    private String cta;

    public static final String SERIALIZED_NAME_HEADER = "header";

    public static final String SERIALIZED_NAME_MESSAGE = "message";

    public static final String SERIALIZED_NAME_NOTE = "note";

    public static final String SERIALIZED_NAME_CTA = "cta";

    public PremiumUpgradeMore() {

    }

    /**
     * Reads header, message, note and cta in the order writeToParcel writes them; swapping two
     * reads would silently swap their values.
     */
    public PremiumUpgradeMore(Parcel source) {

        header = source.readString();

        message = source.readString();

        note = source.readString();

        cta = source.readString();
    }

    @Nullable
    public String getCta() {

        return cta;
    }

    @Nullable
    public String getHeader() {

        return header;
    }

    @Nullable
    public String getMessage() {

        return message;
    }

    @Nullable
    public String getNote() {

        return note;
    }

    public void setCta(@Nullable String cta) {

        this.cta = cta;
    }

    public void setHeader(@Nullable String header) {

        this.header = header;
    }

    public void setMessage(@Nullable String message) {

        this.message = message;
    }

    public void setNote(@Nullable String note) {

        this.note = note;
    }

    /**
     * PremiumUpgrade.setMore(String) uses this to parse the nested object.
     */
    @Nullable
    public static PremiumUpgradeMore fromJson(@Nullable final String json) {

        final Gson gson = new Gson();

        return gson.fromJson(json, PremiumUpgradeMore.class);
    }

    public void dump() {

        dump("PremiumUpgradeMore");
    }

    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * Produces the JSON that fromJson accepts, using the annotated keys.
     */
    @Override
    @NonNull
    public String toString() {

        final Gson gson = new Gson();

        return gson.toJson(this);
    }

    /**
     * Writes all four fields as strings, in the same order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(header);

        dest.writeString(message);

        dest.writeString(note);

        dest.writeString(cta);
    }

    /**
     * Logs one line per field under the given tag.
     */
    public void dump(final String tag) {

        Log.v(tag, "PremiumUpgradeMore.mHeader: " + header);

        Log.v(tag, "PremiumUpgradeMore.mMessage: " + message);

        Log.v(tag, "PremiumUpgradeMore.mNote: " + note);

        Log.v(tag, "PremiumUpgradeMore.mCta: " + cta);
    }
}
