/*
 * Holds one upgrade offer: a list of Subscription entries, a subscribed flag, three text fields
 * and a nested PremiumUpgradeMore. Instances are built from JSON through Gson, either whole via
 * fromJson or piece by piece with the String setters, and cross Android component boundaries as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, because a Parcel stores values by position, not by name. toString turns the object back
 * into JSON, and dump writes every field to the verbose log.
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

public class PremiumUpgrade implements Parcelable, Serializable
{
    /**
     * Android calls this creator to rebuild instances from a Parcel and to allocate typed arrays
     * of them.
     */
    public static final Creator<PremiumUpgrade> CREATOR = new Creator<PremiumUpgrade>()
    {
        @Override
        @NonNull
        public PremiumUpgrade createFromParcel(@NonNull Parcel source) {

            return new PremiumUpgrade(source);
        }


        @Override
        @NonNull
        public PremiumUpgrade[] newArray(final int size) {

            return new PremiumUpgrade[size];
        }
    };

    /**
     * Gson reads and writes each annotated field under the JSON key in its SERIALIZED_NAME
     * constant, so a field can be renamed without changing the JSON format.
     */
    @SerializedName(SERIALIZED_NAME_SUBSCRIPTIONS)
    private List<Subscription> subscriptions;

    @SerializedName(SERIALIZED_NAME_SUBSCRIBED)
    private boolean subscribed;

    @SerializedName(SERIALIZED_NAME_MORE_CTA)
    private String moreCta;

    @SerializedName(SERIALIZED_NAME_CONTINUE_CTA)
    private String continueCta;

    @SerializedName(SERIALIZED_NAME_NOTE)
    private String note;

    @SerializedName(SERIALIZED_NAME_MORE)
    private PremiumUpgradeMore more;

    public static final String SERIALIZED_NAME_SUBSCRIPTIONS = "subscriptions";

    public static final String SERIALIZED_NAME_SUBSCRIBED = "subscribed";

    public static final String SERIALIZED_NAME_MORE_CTA = "more_cta";

    public static final String SERIALIZED_NAME_CONTINUE_CTA = "continue_cta";

    public static final String SERIALIZED_NAME_NOTE = "note";

    public static final String SERIALIZED_NAME_MORE = "more";

    public PremiumUpgrade() {

    }

    /**
     * Reads in exactly the order writeToParcel writes: list, flag, moreCta, continueCta, note,
     * then the nested object; moving one read shifts every later value. readList adds into a list
     * it is given, so an empty one is created first.
     */
    public PremiumUpgrade(Parcel source) {

        subscriptions = new ArrayList<>();

        source.readList(subscriptions, Subscription.class.getClassLoader());

        // The boolean travels as an int, and only 1 reads back as true.
        subscribed = source.readInt() == 1;

        moreCta = source.readString();

        continueCta = source.readString();

        note = source.readString();

        // The PremiumUpgradeMore class loader lets the Parcel locate that class's CREATOR for the
        // nested object.
        more = source.readParcelable(PremiumUpgradeMore.class.getClassLoader());
    }

    @Nullable
    public String getContinueCta() {

        return continueCta;
    }

    @Nullable
    public PremiumUpgradeMore getMore() {

        return more;
    }

    @Nullable
    public String getMoreCta() {

        return moreCta;
    }

    @Nullable
    public String getNote() {

        return note;
    }

    public boolean getSubscribed() {

        return subscribed;
    }

    @Nullable
    public List<Subscription> getSubscriptions() {

        return subscriptions;
    }

    public void setContinueCta(@Nullable String continueCta) {

        this.continueCta = continueCta;
    }

    public void setMore(@Nullable PremiumUpgradeMore more) {

        this.more = more;
    }

    /**
     * Parses a JSON object string with PremiumUpgradeMore.fromJson and replaces the current value.
     */
    public void setMore(@Nullable String more) {

        this.more = PremiumUpgradeMore.fromJson(more);
    }

    public void setMoreCta(@Nullable String moreCta) {

        this.moreCta = moreCta;
    }

    public void setNote(@Nullable String note) {

        this.note = note;
    }

    public void setSubscribed(boolean subscribed) {

        this.subscribed = subscribed;
    }

    public void setSubscriptions(@Nullable List<Subscription> subscriptions) {

        this.subscriptions = subscriptions;
    }

    /**
     * Parses a JSON array string into the list. The anonymous TypeToken subclass keeps the
     * List<Subscription> element type that erasure would drop, so Gson builds Subscription objects
     * rather than generic maps.
     */
    public void setSubscriptions(@Nullable String subscriptions) {

        final Gson gson = new Gson();

        this.subscriptions = gson.fromJson(subscriptions,
                new TypeToken<List<Subscription>>()
                {
                }.getType());
    }

    /**
     * JSON keys are matched to fields through the SerializedName annotations, so the input uses
     * names such as "more_cta" and "continue_cta".
     */
    @Nullable
    public static PremiumUpgrade fromJson(@Nullable final String json) {

        final Gson gson = new Gson();

        return gson.fromJson(json, PremiumUpgrade.class);
    }

    public void dump() {

        dump("PremiumUpgrade");
    }

    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * Uses a fresh default Gson, so the output uses the same keys that fromJson reads.
     */
    @Override
    @NonNull
    public String toString() {

        final Gson gson = new Gson();

        return gson.toJson(this);
    }

    /**
     * Must mirror the Parcel constructor field for field and in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeList(subscriptions);

        dest.writeInt(subscribed ? 1 : 0);

        dest.writeString(moreCta);

        dest.writeString(continueCta);

        dest.writeString(note);

        dest.writeParcelable(more, 1);
    }

    /**
     * For the subscription list, logs one line per item, each rendered through
     * Subscription.toString, or a single line when the list is null or empty. All other fields
     * follow on one line each.
     */
    public void dump(final String tag) {

        if (subscriptions == null) {

            Log.v(tag, "mSubscriptions is null");
        }
        else if (subscriptions.isEmpty()) {

            Log.v(tag, "mSubscriptions is empty");
        }
        else {

            Log.v(tag, "PremiumUpgrade.mSubscriptions items:");

            for (int i = 0; i < subscriptions.size(); i++) {

                Log.v(tag, "  mSubscriptions["+i+"]: " + subscriptions.get(i));
            }
        }

        Log.v(tag, "PremiumUpgrade.mSubscribed: " + subscribed);

        Log.v(tag, "PremiumUpgrade.mMoreCta: " + moreCta);

        Log.v(tag, "PremiumUpgrade.mContinueCta: " + continueCta);

        Log.v(tag, "PremiumUpgrade.mNote: " + note);

        Log.v(tag, "PremiumUpgrade.mMore: " + more);
    }
}
