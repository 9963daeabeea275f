package com.brightcove.commonfilms.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An error that occurs during an API call.
 * <p>
 * Call the getDisplayMessage() method of this object to get an error message suitable
 * for display.
 */
public class ApiError implements Parcelable, Serializable {

    /**
     * Serialized name.
     */
    public static final String SERIALIZED_NAME_DISPLAY_MESSAGE = "display_message";

    /**
     * Serialized name.
     */
    public static final String SERIALIZED_NAME_EXCEPTION_MESSAGE = "exception_message";

    /**
     * Serialized name.
     */
    public static final String SERIALIZED_NAME_RESPONSE_CODE = "response_code";

    /**
     * Response code.
     */
    @SerializedName(SERIALIZED_NAME_RESPONSE_CODE)
    private int responseCode;

    /**
     * An exception message.
     */
    @SerializedName(SERIALIZED_NAME_EXCEPTION_MESSAGE)
    private String exceptionMessage;

    /**
     * A short message suitable for display.
     */
    @SerializedName(SERIALIZED_NAME_DISPLAY_MESSAGE)
    private String displayMessage;

    /**
     * Android finds this public static field by name when it rebuilds the object from a Parcel, so
     * it must stay named CREATOR.
     */
    public static final Creator<ApiError> CREATOR = new Creator<ApiError>() {
        @Override
        public ApiError createFromParcel(Parcel source) {
            return new ApiError(source);
        }

        @Override
        public ApiError[] newArray(int size) {
            return new ApiError[size];
        }
    };

    /**
     * Default constructor.
     */
    public ApiError() { }

    /**
     * Create object from a Parcel.
     *
     * @param source a Parcel
     */
    public ApiError(Parcel source) {
        // The read order must match writeToParcel exactly: the int, then the exception message,
        // then the display message. Both messages are strings, so swapping them would not fail. It
        // would only exchange the two values.
        this.responseCode = source.readInt();
        this.exceptionMessage = source.readString();
        this.displayMessage = source.readString();
    }

    /**
     * Deserialize ApiError from JSON.
     *
     * @param json A string that contains a JSON representation of an ApiError
     * @return An ApiError
     */
    public static ApiError fromJson(String json) {
        // Gson returns null for null or empty input and throws on malformed JSON. A field missing
        // from the JSON keeps its default, so responseCode would be 0.
        return new Gson().fromJson(json, ApiError.class);
    }

    /**
     * Write the contents of this object to logcat.
     */
    public void dump() {
        dump("ApiError");
    }

    /**
     * Return a String representation of this object.
     *
     * @return A JSON representation of this object
     */
    @Override
    public String toString() {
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
        dest.writeInt(this.responseCode);
        dest.writeString(this.exceptionMessage);
        dest.writeString(this.displayMessage);
    }

    /**
     * Write the contents of this object to logcat.
     *
     * @param tag A string used as a tag in the output
     */
    public void dump(String tag) {
        // These lines use verbose level, so they only show when verbose logging is enabled for the
        // tag.
        Log.v(tag, "ApiError.mResponseCode: "    + responseCode);
        Log.v(tag, "ApiError.mExceptionMessage: " + exceptionMessage);
        Log.v(tag, "ApiError.mDisplayMessage: "   + displayMessage);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
