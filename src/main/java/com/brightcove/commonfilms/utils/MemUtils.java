/*
 * Estimates an object's size as the length of its Java serialization. That length includes the
 * stream header and class descriptors, so it exceeds the raw field data.
 */
package com.brightcove.commonfilms.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class MemUtils {
    public static final MemUtils INSTANCE = new MemUtils();

    private MemUtils() {
    }

    // Returns the serialized size of the object in bytes, or -1 if it cannot be serialized.
    public final int getBytes(Serializable object) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ObjectOutput out = null;
        try {
            out = new ObjectOutputStream(b);
            out.writeObject(object);
            return b.toByteArray().length;
        } catch (IOException e) {
            // NotSerializableException is an IOException, so an object graph that contains a
            // non-serializable field ends here with -1.
            return -1;
        } finally {
            // Both streams are closed whatever the outcome, and close errors are ignored because
            // the result is already decided.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
            try {
                b.close();
            } catch (IOException e) {
            }
        }
    }
}
