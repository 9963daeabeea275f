package wire;

import com.google.protobuf.ByteString;

/**
 * Constants and helper functions for dealing with the wire format.
 */
public final class WireFormat {

  /**
   * Type of the elements (primitives, messages or enums), with its default value.
   */
  public enum JavaType {
    /**
     * ENUM and MESSAGE have null defaults, so reading defaultValue for them yields null.
     */
    INT(0),
    LONG(0l),
    FLOAT(0f),
    DOUBLE(0d),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    /** Default value of the field. */
    public final Object defaultValue;

    JavaType(final Object defaultValue) {
      this.defaultValue = defaultValue;
    }
  }

  /**
   * Field type that holds the java type, the wire type and whether it is packable or not.
   */
  public enum FieldType {
    /**
     * Wire types used here: 0 varint, 1 fixed 64-bit, 5 fixed 32-bit, 2 length-delimited, 3 group.
     */
    DOUBLE(JavaType.DOUBLE, 1),

    FLOAT(JavaType.FLOAT, 5),

    INT64(JavaType.LONG, 0),

    UINT64(JavaType.LONG, 0),

    INT32(JavaType.INT, 0),

    FIXED64(JavaType.LONG, 1),

    FIXED32(JavaType.INT, 5),

    BOOL(JavaType.BOOLEAN, 0),

    /**
     * Length-delimited and group types override isPackable to false; all others stay packable.
     */
    STRING(JavaType.STRING, 2) {
      @Override
      public boolean isPackable() {
        return false;
      }
    },

    GROUP(JavaType.MESSAGE, 3) {
      @Override
      public boolean isPackable() {
        return false;
      }
    },

    MESSAGE(JavaType.MESSAGE, 2) {
      @Override
      public boolean isPackable() {
        return false;
      }
    },

    BYTES(JavaType.BYTE_STRING, 2) {
      @Override
      public boolean isPackable() {
        return false;
      }
    },

    UINT32(JavaType.INT, 0),

    ENUM(JavaType.ENUM, 0),

    SFIXED32(JavaType.INT, 5),

    SFIXED64(JavaType.LONG, 1),

    SINT32(JavaType.INT, 0),

    SINT64(JavaType.LONG, 0);

    /** The field java type. */
    public final JavaType javaType;

    /** The wire type. */
    public final int wireType;

    FieldType(final JavaType javaType, final int wireType) {
      this.javaType = javaType;
      this.wireType = wireType;
    }

    /** @return the JavaType of the class. */
    public JavaType getJavaType() {
      return javaType;
    }

    /** @return the WireType of the class. */
    public int getWireType() {
      return wireType;
    }

    /** @return whether the field type is packable. */
    public boolean isPackable() {
      // Default for the varint and fixed-width types.
      return true;
    }
  }

  /** Tags encoded as (fieldNumber << 3) | wireType. */
  public static final int START_GROUP_TAG = makeTag(1, 3);
  /**
   * Start group is 11; end group, varint and length-delimited are 12, 16 and 26.
   */
  public static final int END_GROUP_TAG = makeTag(1, 4);

  public static final int VARINT_TAG = makeTag(2, 0);

  public static final int LENGTH_DELIMITED_TAG = makeTag(3, 2);

  /** Get the field number of the tag. */
  public static int getTagFieldNumber(final int tag) {
    // The unsigned shift keeps the result non-negative even when the tag's top bit is set.
    return tag >>> 3;
  }

  /** Get the wire type value of the tag. */
  public static int getTagWireType(final int tag) {
    // Keeps the low three bits, so the result is always 0 to 7.
    return tag & 7;
  }

  /** Create a Tag from its components. */
  public static int makeTag(final int fieldNumber, final int wireType) {
    // There is no range check; field numbers above 2^29 - 1 lose high bits. makeTag(3, 2) = 24 | 2
    // = 26.
    return fieldNumber << 3 | wireType;
  }
}
