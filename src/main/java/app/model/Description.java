/*
 * Holds one string in an immutable protobuf-lite message, with DescriptionBuilder as its mutable
 * counterpart. Before each edit the builder calls copyOnWrite to get its own copy, then routes the
 * edit through the static apply helpers to the setters, and its getters read that same copy. The
 * library calls dynamicMethod to get new instances, builders, the field layout and a shared
 * parser. All of these start from the default instance created in the static block.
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

public final class Description extends
        GeneratedMessageLite<Description, Description.DescriptionBuilder> implements DescriptionOrBuilder {
    public static final int DESCRIPTION_FIELD_NUMBER = 2;

    /**
     * The shared empty message returned by both default accessors and used as the prototype for
     * parsing and for new builders.
     */
    private static final Description DEFAULT_INSTANCE;

    /**
     * Created lazily; volatile so that the double-checked locking in GET_PARSER hands other
     * threads a fully built parser.
     */
    private static volatile Parser<Description> PARSER;

    /**
     * Kept non-null: the constructor sets it empty, setDescription rejects null and the bytes
     * setter always stores a decoded string.
     */
    private String description_;

    public static final class DescriptionBuilder extends
            GeneratedMessageLite.Builder<Description, Description.DescriptionBuilder> implements
            DescriptionOrBuilder {
        public DescriptionBuilder() {
            super(Description.getDefaultInstance());
        }

        public Description.DescriptionBuilder clearDescription() {
            // copyOnWrite gives the builder its own instance before the change, so messages
            // returned by an earlier build() keep their values.
            copyOnWrite();
            applyClearDescription(instance);
            return this;
        }

        public Description.DescriptionBuilder setDescription(String str) {
            copyOnWrite();
            // A null argument throws NullPointerException inside the instance setter.
            applySetDescription(instance, str);
            return this;
        }

        public Description.DescriptionBuilder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            // Bytes that are not valid UTF-8 are rejected before the stored text changes.
            applySetDescriptionBytes(instance, value);
            return this;
        }

        @Override // app.model.DescriptionOrBuilder
        public String getDescription() {
            // Reads the builder's working instance, so pending edits show up before build().
            return instance.getDescription();
        }

        @Override // app.model.DescriptionOrBuilder
        public ByteString getDescriptionBytes() {
            return instance.getDescriptionBytes();
        }
    }

    static {
        Description description = new Description();
        DEFAULT_INSTANCE = description;
        // Registering the default lets the library look it up by class when it needs a prototype
        // for this type.
        GeneratedMessageLite.registerDefaultInstance(
                Description.class,
                description);
    }

    public static Description getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * These helpers change the given object in place without copyOnWrite; the builder calls them
     * only after it has made its own copy.
     */
    public static void applySetDescription(Description description, String str) {
        description.setDescription(str);
    }

    public static void applyClearDescription(Description description) {
        description.clearDescription();
    }

    public static void applySetDescriptionBytes(Description description, ByteString value) {
        description.setDescriptionBytes(value);
    }

    public Description() {
        this.description_ = "";
    }

    public static Description defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Description.DescriptionBuilder newBuilder() {
        // createBuilder asks dynamicMethod for NEW_BUILDER, so the new builder starts from the
        // empty default.
        return (Description.DescriptionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Description.DescriptionBuilder newBuilderFrom(
            Description description) {
        // The new builder starts as a merge of the given message into the default; the argument
        // itself is not changed.
        return DEFAULT_INSTANCE.createBuilder(
                description);
    }

    /**
     * Every parseFrom overload uses DEFAULT_INSTANCE as the prototype and throws
     * InvalidProtocolBufferException (an IOException) on malformed input. The variants that take
     * an ExtensionRegistryLite also recognise the extensions registered there.
     */
    public static Description parseFrom(
            InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Description parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Description parseFrom(
            ByteString value) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
    }

    public static Description parseFrom(
            ByteString value,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value, extensionRegistry);
    }

    public static Description parseFrom(
            CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Description parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Description parseDelimitedFrom(
            InputStream inputStream) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow one another in one stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Description parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Description parseFrom(
            ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Description parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Description parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Description parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Description> parser() {
        // Returns the same lazily created parser that GET_PARSER builds.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Description();
            case NEW_BUILDER:
                return new Description.DescriptionBuilder();
            case BUILD_MESSAGE_INFO:
                // The library finds fields by these Java names through reflection, so renaming
                // description_ without changing this string breaks serialization.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"description_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Description> parser = PARSER;
                if (parser == null) {
                    synchronized (Description.class) {
                        // The field is read again inside the lock, so two threads racing here
                        // still create only one parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The constant 1 means the message is always initialized: it has no required
                // fields, so build() and parsing never fail that check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored, because the answer above never changes.
                return null;
            default:
                // Any operation the switch does not list is refused.
                throw new UnsupportedOperationException();
        }
    }

    public final void clearDescription() {
        // Restores the default's value, which is the empty string set by the constructor.
        this.description_ = defaultInstance().getDescription();
    }

    @Override // app.model.DescriptionOrBuilder
    public String getDescription() {
        return this.description_;
    }

    @Override // app.model.DescriptionOrBuilder
    public ByteString getDescriptionBytes() {
        // Encodes a new ByteString on every call; for example, "é" becomes two bytes.
        return ByteString.copyFromUtf8(this.description_);
    }

    public final void setDescription(String str) {
        // getClass() on null throws NullPointerException, so null fails before the field is
        // assigned.
        str.getClass();
        this.description_ = str;
    }

    public final void setDescriptionBytes(ByteString value) {
        // Throws IllegalArgumentException on invalid UTF-8, which leaves the old text in place.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.description_ = value.toStringUtf8();
    }
}
