package wire;

/**
 * Utility methods for UTF-8 validation, including sequences split across several buffers.
 *
 * A result of 0 means well-formed, -1 means malformed, and any other value is the partial state
 * of an incomplete trailing sequence.
 */
public final class Utf8 {

  /** Returns the state for a single leading byte, or -1 if it cannot start a sequence. */
  public static int partialUtf8Single(int byte1) {
    // Inputs are sign-extended bytes, so this check rejects leads 0xF5 to 0xFF.
    if (byte1 > (byte) 0xF4) {
      return -1;
    }
    return byte1;
  }

  /** Returns the state for a leading byte and one continuation byte, or -1 if they are malformed. */
  public static int partialUtf8Double(int byte1, int byte2) {
    if (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF) {
      return -1;
    }
    // XOR with sign-extended bytes leaves the second byte inverted in bits 8-15 and zeroes the top
    // bits; 0xE0, 0xA0 gives 0x5FE0.
    return byte1 ^ (byte2 << 8);
  }

  /** Returns the state for a leading byte and two continuation bytes, or -1 if they are malformed. */
  public static int partialUtf8Triple(int byte1, int byte2, int byte3) {
    if (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF || byte3 > (byte) 0xBF) {
      return -1;
    }
    // Bits 8-15 hold the second byte inverted, bits 16-23 hold the third as is, and the result is
    // negative.
    return byte1 ^ (byte2 << 8) ^ (byte3 << 16);
  }

  /** Returns the state for the incomplete sequence whose leading byte is at index - 1. */
  public static int partialUtf8Tail(byte[] bytes, int index, int limit) {
    // Callers guarantee 0 to 2 bytes after the lead; any more reaches the AssertionError.
    final byte byte1 = bytes[index - 1];
    switch (limit - index) {
    case 0:
      return partialUtf8Single(byte1);
    case 1:
      return partialUtf8Double(byte1, bytes[index]);
    case 2:
      return partialUtf8Triple(byte1, bytes[index], bytes[index + 1]);
    default:
      throw new AssertionError();
    }
  }

  public static boolean isValidUtf8(byte[] bytes) {
    return isWellFormedSlice(bytes, 0, bytes.length);
  }

  public static boolean isWellFormedSlice(byte[] bytes, int index, int limit) {
    // Any partial state counts as malformed here, because the slice must end on a whole character.
    final int byteState = validateAsciiPrefix(bytes, index, limit);
    return byteState == 0;
  }

  /** Continues validation from the state returned by an earlier call on the preceding bytes. */
  public static int partialUtf8Continue(int state, byte[] bytes, int index, int limit) {
    // State 0 means the previous chunk ended cleanly, so only a fresh scan is needed.
    if (state != 0) {
      if (index >= limit) {
        // No new bytes; keep the previous state.
        return state;
      }

      // The low byte of every partial state is the leading byte.
      byte byte1 = (byte) state;
      if (byte1 < (byte) 0xE0) {
        // Continuing a two-byte sequence.
        if (byte1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
          return -1;
        }
      } else if (byte1 < (byte) 0xF0) {
        // Continuing a three-byte sequence; the second byte may already be in the state.
        byte byte2 = (byte) ~(state >> 8);
        // Zero means the state holds only the lead; a lone 0xE0 inverts to 0 in bits 8-15.
        if (byte2 == 0) {
          byte2 = bytes[index++];
          if (index >= limit) {
            // Still one byte short, so return a two-byte state for the next chunk.
            return partialUtf8Double(byte1, byte2);
          }
        }

        // Rejects overlong forms and UTF-16 surrogates.
        if (byte2 > (byte) 0xBF
            || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
            || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
            || bytes[index++] > (byte) 0xBF) {
          return -1;
        }
      } else {
        // Continuing a four-byte sequence; the second and third bytes may already be in the state.
        int byteState = (byte) ~(state >> 8);
        // From here byteState holds the second byte and byte2 the third; zero in either means not
        // yet seen.
        byte byte2;
        if (byteState == 0) {
          byte2 = bytes[index++];
          if (index >= limit) {
            return partialUtf8Double(byte1, byte2);
          }
          byteState = byte2;
          byte2 = 0;
        } else {
          // The third byte is stored uninverted in bits 16-23; a two-byte state leaves those bits
          // zero.
          byte2 = (byte) (state >> 16);
        }
        if (byte2 == 0) {
          byte2 = bytes[index++];
          if (index >= limit) {
            return partialUtf8Triple(byte1, byteState, byte2);
          }
        }

        // Rejects overlong forms and code points above U+10FFFF.
        if (byteState > (byte) 0xBF
            || (((byte1 << 28) + (byteState + 0x70)) >> 30) != 0
            || byte2 > (byte) 0xBF
            || bytes[index++] > (byte) 0xBF) {
          return -1;
        }
      }
    }

    // Resumes an ordinary scan once the carried-over character is complete.
    return validateAsciiPrefix(bytes, index, limit);
  }

  /**
   * Skips the leading ASCII bytes and validates the rest; returns 0, -1 or a partial state.
   */
  public static int validateAsciiPrefix(byte[] bytes, int off, int len) {
    // len is an exclusive end index, not a count from off.
    int index = off;
    while (index < len && bytes[index] >= 0) {
      index++;
    }
    if (index >= len) {
      // Entire string was ascii.
      return 0;
    }

    // Starts at the first non-ASCII byte; the bytes before it need no further check.
    return validateUtf8Rest(bytes, index, len);
  }

  public static int validateUtf8Rest(byte[] bytes, int index, int len) {

    while (index < len) {
      // Skip ASCII bytes.
      do {
        long longState = bytes[index];
        if (longState < 0) {
          break;
        }
        if ((++index) >= len) {
          return 0;
        }
      } while (true);

      // The ASCII loop guarantees index < len here.
      final byte byte1 = bytes[index++];

      if (byte1 < (byte) 0xE0) {
        // Two-byte sequence.
        if (index >= len) {
          // A lead at the very end is returned as the state; its 0xC2 lower bound is checked only
          // once a continuation byte arrives.
          return byte1;
        }
        if (byte1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
          return -1;
        }
        continue;
      }
      if (byte1 < (byte) 0xF0) {
        // Three-byte sequence.
        if (index >= len - 1) {
          return partialUtf8Tail(bytes, index, len);
        }
        final byte byte2 = bytes[index++];
        // Rejects overlong forms and UTF-16 surrogates.
        if (byte2 > (byte) 0xBF
            || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
            || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)) {
          return -1;
        }
        if (bytes[index++] > (byte) 0xBF) {
          return -1;
        }
        continue;
      }

      // Four-byte sequence.
      if (index >= len - 2) {
        // At most two bytes follow the lead, so the tail becomes a partial state.
        return partialUtf8Tail(bytes, index, len);
      }
      // The shift test accepts 0xF0, 0x90 (sum 0); it rejects 0xF0, 0x8F (-1 >> 30 = -1) and 0xF4,
      // 0x90 (0x40000000 >> 30 = 1).
      final byte byte2 = bytes[index++];
      // Rejects overlong forms and code points above U+10FFFF.
      if (byte2 > (byte) 0xBF
          || (((byte1 << 28) + (byte2 + 0x70)) >> 30) != 0) {
        return -1;
      }
      if (bytes[index++] > (byte) 0xBF
          || bytes[index++] > (byte) 0xBF) {
        return -1;
      }
    }
    return 0;
  }
}
