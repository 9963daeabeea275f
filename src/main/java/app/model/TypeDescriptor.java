/*
 * Holds two strings, type and child type, in an immutable protobuf-lite message, with
 * TypeDescriptorBuilder as its mutable counterpart. The builder calls copyOnWrite before each edit
 * and reaches the setters through the public static apply helpers. The type setters and clearType
 * are private, so outside code changes type only through those helpers or the builder. The library
 * gets new instances, builders, the field layout and a shared parser through dynamicMethod,
 * starting from the default created in the static block.
 */
package app.model;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TypeDescriptor extends
        GeneratedMessageLite<TypeDescriptor, TypeDescriptor.TypeDescriptorBuilder> implements
        TypeDescriptorOrBuilder {
    /**
     * Field numbers: type uses 1 and child type uses 2.
     */
    public static final int CHILD_TYPE_FIELD_NUMBER = 2;

    /**
     * The shared empty message used as the prototype for parsing and for new builders; both
     * default accessors return it.
     */
    private static final TypeDescriptor DEFAULT_INSTANCE;

    /**
     * Created lazily in GET_PARSER; volatile so the double-checked locking there publishes a fully
     * built parser.
     */
    private static volatile Parser<TypeDescriptor> PARSER;

    public static final int TYPE_FIELD_NUMBER = 1;

    /**
     * Kept non-null by the constructor, the null check in setChildType and the UTF-8 decoding in
     * setChildTypeBytes.
     */
    private String childType_;

    /**
     * Kept non-null the same way, through setType and setTypeBytes.
     */
    private String type_;

    public static final class TypeDescriptorBuilder extends
            GeneratedMessageLite.Builder<TypeDescriptor, TypeDescriptor.TypeDescriptorBuilder> implements
            TypeDescriptorOrBuilder {
        public TypeDescriptorBuilder() {
            // Starts from the empty default; each change below first calls copyOnWrite.
            super(TypeDescriptor.getDefaultInstance());
        }

        public TypeDescriptor.TypeDescriptorBuilder clearChildType() {
            // copyOnWrite gives the builder its own instance, so messages already returned by
            // build() keep their values.
            copyOnWrite();
            applyClearChildType(instance);
            return this;
        }

        public TypeDescriptor.TypeDescriptorBuilder clearType() {
            // Resets type to the default's empty value through the private clearType.
            copyOnWrite();
            applyClearType(instance);
            return this;
        }

        public TypeDescriptor.TypeDescriptorBuilder setChildType(String str) {
            copyOnWrite();
            // A null string throws NullPointerException inside the instance setter.
            applySetChildType(instance, str);
            return this;
        }

        public TypeDescriptor.TypeDescriptorBuilder setChildTypeBytes(ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 is rejected before the child type changes.
            applySetChildTypeBytes(instance, value);
            return this;
        }

        public TypeDescriptor.TypeDescriptorBuilder setType(String str) {
            copyOnWrite();
            // Reaches the private setType through applySetType, because only code inside
            // TypeDescriptor can call it.
            applySetType(instance, str);
            return this;
        }

        public TypeDescriptor.TypeDescriptorBuilder setTypeBytes(ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws before type is assigned.
            applySetTypeBytes(instance, value);
            return this;
        }

        @Override // app.model.TypeDescriptorOrBuilder
        public ByteString getChildTypeBytes() {
            // The builder getters read the working instance, so they show pending edits.
            return instance.getChildTypeBytes();
        }

        @Override // app.model.TypeDescriptorOrBuilder
        public String getChildType() {
            return instance.getChildType();
        }

        @Override // app.model.TypeDescriptorOrBuilder
        public String getType() {
            return instance.getType();
        }

        @Override // app.model.TypeDescriptorOrBuilder
        public ByteString getTypeBytes() {
            return instance.getTypeBytes();
        }
    }

    static {
        TypeDescriptor typeDescriptor = new TypeDescriptor();
        DEFAULT_INSTANCE = typeDescriptor;
        // Registering the default lets the library find it by class whenever it needs this type's
        // prototype.
        GeneratedMessageLite.registerDefaultInstance(
                TypeDescriptor.class,
                typeDescriptor);
    }

    private void setType(String str) {
        // getClass() on null throws NullPointerException, so null never reaches type_.
        str.getClass();
        this.type_ = str;
    }

    private void setTypeBytes(ByteString value) {
        // Throws IllegalArgumentException for bytes that are not valid UTF-8 and leaves the old
        // value in place.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.type_ = value.toStringUtf8();
    }

    public static TypeDescriptor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The apply helpers change the given object directly without copying; the builder calls them
     * only on its own copy.
     */
    public static void applySetType(TypeDescriptor typeDescriptor, String str) {
        typeDescriptor.setType(str);
    }

    public static void applyClearType(TypeDescriptor typeDescriptor) {
        typeDescriptor.clearType();
    }

    public static void applySetTypeBytes(TypeDescriptor typeDescriptor, ByteString value) {
        typeDescriptor.setTypeBytes(value);
    }

    public static void applySetChildType(TypeDescriptor typeDescriptor, String str) {
        typeDescriptor.setChildType(str);
    }

    public static void applyClearChildType(TypeDescriptor typeDescriptor) {
        typeDescriptor.clearChildType();
    }

    public static void applySetChildTypeBytes(TypeDescriptor typeDescriptor, ByteString value) {
        typeDescriptor.setChildTypeBytes(value);
    }

    public TypeDescriptor() {
        // Both strings start empty, so an unset field reads as "" rather than null.
        this.type_ = "";
        this.childType_ = "";
    }

    private void clearType() {
        // Copies the default's value, which is empty because the default was built by this
        // constructor.
        this.type_ = defaultInstance().getType();
    }

    public static TypeDescriptor defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TypeDescriptor.TypeDescriptorBuilder newBuilder() {
        // createBuilder goes through NEW_BUILDER in dynamicMethod and returns a builder starting
        // from the empty default.
        return (TypeDescriptor.TypeDescriptorBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TypeDescriptor.TypeDescriptorBuilder newBuilderFrom(
            TypeDescriptor typeDescriptor) {
        // The builder starts as a merge of the given message into the default; the argument is not
        // changed.
        return DEFAULT_INSTANCE.createBuilder(
                typeDescriptor);
    }

    /**
     * Each parseFrom overload delegates with DEFAULT_INSTANCE as the prototype and throws
     * InvalidProtocolBufferException on malformed data. The overloads that take a registry also
     * decode the extensions registered there.
     */
    public static TypeDescriptor parseFrom(
            InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TypeDescriptor parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TypeDescriptor parseFrom(
            ByteString value) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
    }

    public static TypeDescriptor parseFrom(
            ByteString value,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value, extensionRegistry);
    }

    public static TypeDescriptor parseFrom(
            CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TypeDescriptor parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TypeDescriptor parseDelimitedFrom(
            InputStream inputStream) throws IOException {
        // Reads a varint length prefix and then that many bytes, which lets messages be read one
        // after another from one stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TypeDescriptor parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TypeDescriptor parseFrom(
            ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TypeDescriptor parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static TypeDescriptor parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TypeDescriptor parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<TypeDescriptor> parser() {
        // Returns the same parser that GET_PARSER creates once and reuses.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // app.model.TypeDescriptorOrBuilder
    public ByteString getChildTypeBytes() {
        // Encodes a new ByteString on each call; for example, "ab" gives two bytes and "é" gives
        // two.
        return ByteString.copyFromUtf8(this.childType_);
    }

    @Override // app.model.TypeDescriptorOrBuilder
    public String getChildType() {
        return this.childType_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TypeDescriptor();
            case NEW_BUILDER:
                return new TypeDescriptor.TypeDescriptorBuilder();
            case BUILD_MESSAGE_INFO:
                // The names must match the Java fields exactly because the library reaches them by
                // reflection. type_ is listed before childType_, so renaming or reordering the
                // fields means changing this array as well.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"type_", "childType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TypeDescriptor> parser = PARSER;
                if (parser == null) {
                    synchronized (TypeDescriptor.class) {
                        // The field is checked again under the lock, so racing threads create only
                        // one parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The constant 1 reports the message as always initialized, so build() and parsing
                // never fail an initialization check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored, since the answer above is constant.
                return null;
            default:
                // Any operation the switch does not list throws.
                throw new UnsupportedOperationException();
        }
    }

    @Override // app.model.TypeDescriptorOrBuilder
    public String getType() {
        return this.type_;
    }

    public final void clearChildType() {
        // Restores the default's empty child type.
        this.childType_ = defaultInstance().getChildType();
    }

    @Override // app.model.TypeDescriptorOrBuilder
    public ByteString getTypeBytes() {
        // A new UTF-8 encoding of type_ is built on every call.
        return ByteString.copyFromUtf8(this.type_);
    }

    public final void setChildType(String str) {
        // null throws NullPointerException here before childType_ changes.
        str.getClass();
        this.childType_ = str;
    }

    public final void setChildTypeBytes(ByteString value) {
        // Bytes that are not valid UTF-8 throw IllegalArgumentException and leave the previous
        // child type in place.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.childType_ = value.toStringUtf8();
    }
}
