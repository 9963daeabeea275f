/*
 * Converts between Bundle and PersistableBundle by copying each key with the matching typed put.
 * Nested bundles are converted recursively, and other Parcelables become bundles by a round trip
 * through a Parcel. After every key the output must have grown, so a value with no branch (a
 * Float, a char, a null, or a boolean before API 22) makes the whole call throw
 * IllegalArgumentException rather than being dropped.
 */
package com.brightcove.commonfilms.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

public final class BundleUtils {
    public static final BundleUtils INSTANCE = new BundleUtils();

    private BundleUtils() {}

    /**
     * Constructs a PersistableBundle based on Bundle and its content.
     * Throws IllegalArgumentException if the Bundle contains any
     * non-(builtin-Parcelable) values.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static final PersistableBundle bundleToPersistableBundle(Bundle inBundle) throws IllegalArgumentException {
        PersistableBundle outBundle = new PersistableBundle();
        for (String key : inBundle.keySet()) {
            Object value = inBundle.get(key);
            // The output starts empty and input keys are unique, so each handled key adds exactly
            // one entry; comparing sizes afterwards reveals a key that no branch stored.
            int previousSize = outBundle.size();
            if (value instanceof Integer) {
                outBundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof int[]) {
                outBundle.putIntArray(key, (int[]) value);
            } else if (value instanceof Long) {
                outBundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof long[]) {
                outBundle.putLongArray(key, (long[]) value);
            } else if (value instanceof Double) {
                outBundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof double[]) {
                outBundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof String) {
                outBundle.putString(key, (String) value);
            } else if (value instanceof String[]) {
                outBundle.putStringArray(key, (String[]) value);
            } else if (value instanceof PersistableBundle) {
                outBundle.putPersistableBundle(key, (PersistableBundle) value);
            } else if (value instanceof Bundle) {
                // Recursion means an unsupported value at any depth also makes this outer call
                // throw.
                outBundle.putPersistableBundle(key, bundleToPersistableBundle((Bundle) value));
            } else if (value instanceof Parcelable) {
                // Bundle and PersistableBundle are both Parcelable, so their branches must come
                // first; any other Parcelable goes through a Parcel into a Bundle and is then
                // converted.
                outBundle.putPersistableBundle(key, INSTANCE.parcelableToPersistableBundle((Parcelable) value));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                if (value instanceof Boolean) {
                    outBundle.putBoolean(key, (Boolean) value);
                } else if (value instanceof boolean[]) {
                    outBundle.putBooleanArray(key, (boolean[]) value);
                }
            }
            // Example: a Float value matches no branch, the size stays the same, and the message
            // names java.lang.Float; a null value reports null as its type.
            if (outBundle.size() == previousSize) {
                throw new IllegalArgumentException("Could not convert object of type "
                        + (value != null ? value.getClass().getName() : null));
            }
        }
        return outBundle;
    }

    // Get the Bundle stored in a Parcelable object
    public final Bundle parcelableToBundle(Parcelable parcelable) {
        // Parcel.obtain takes a parcel from a pool, which is why it is recycled below.
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound to 0 for readFromParcel to
        // start at the first written byte.
        parcel.setDataPosition(0);
        Bundle bundle = new Bundle();
        bundle.readFromParcel(parcel);
        parcel.recycle();
        return bundle;
    }

    // Get the PersistableBundle stored in a Parcelable
    public final PersistableBundle parcelableToPersistableBundle(Parcelable parcelable) {
        // The Parcelable's contents must themselves be convertible, or bundleToPersistableBundle
        // throws.
        return bundleToPersistableBundle(parcelableToBundle(parcelable));
    }

    /**
     * Constructs a Bundle based on a PersistableBundle.
     * Throws IllegalArgumentException if the PersistableBundle contains any non-Bundle or non-Parcelable values
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static final Bundle persistableBundleToBundle(PersistableBundle inPersistableBundle) {
        Bundle outBundle = new Bundle();
        for (String key : inPersistableBundle.keySet()) {
            Object value = inPersistableBundle.get(key);
            int previousSize = outBundle.size();
            if (value instanceof Integer) {
                outBundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof int[]) {
                outBundle.putIntArray(key, (int[]) value);
            } else if (value instanceof Long) {
                outBundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof long[]) {
                outBundle.putLongArray(key, (long[]) value);
            } else if (value instanceof Double) {
                outBundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof double[]) {
                outBundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof String) {
                outBundle.putString(key, (String) value);
            } else if (value instanceof String[]) {
                outBundle.putStringArray(key, (String[]) value);
            } else if (value instanceof Bundle) {
                // A Bundle value is stored as-is; a PersistableBundle value is converted
                // recursively, so nested levels also come back as Bundle.
                outBundle.putBundle(key, (Bundle) value);
            } else if (value instanceof PersistableBundle) {
                outBundle.putBundle(key, persistableBundleToBundle((PersistableBundle) value));
            } else if (value instanceof Parcelable) {
                // This branch must follow the Bundle and PersistableBundle checks, since both also
                // match Parcelable.
                outBundle.putBundle(key, INSTANCE.parcelableToBundle((Parcelable) value));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                if (value instanceof Boolean) {
                    outBundle.putBoolean(key, (Boolean) value);
                } else if (value instanceof boolean[]) {
                    outBundle.putBooleanArray(key, (boolean[]) value);
                }
            }
            if (outBundle.size() == previousSize) {
                throw new IllegalArgumentException("Could not convert object of type "
                        + (value != null ? value.getClass().getName() : null));
            }
        }
        return outBundle;
    }
}
