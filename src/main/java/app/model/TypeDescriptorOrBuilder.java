/*
 * Read accessors shared by TypeDescriptor and its builder: type and child type, each as a String
 * and as UTF-8 bytes.
 */
package app.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TypeDescriptorOrBuilder extends
        MessageLiteOrBuilder {
    ByteString getChildTypeBytes();

    String getChildType();

    String getType();

    ByteString getTypeBytes();
}
