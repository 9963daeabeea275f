package com.brightcove.commonfilms.utils;

public final class CryptoUtils {
    public static final CryptoUtils INSTANCE = new CryptoUtils();

    private CryptoUtils() {}

    /**
     * A general utility that converts a byte array to a hex representation of the array bytes.
     *
     * @param bytes the byte array to process.
     * @return the hex representation of the given byte array.
     */
    public static final String bytesToHexString(byte[] bytes) {
        if (bytes == null) return null;
        char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking stops sign extension, so byte -1 becomes 255 and prints "FF", not a negative
            // index.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Input must have even length; an odd length throws at charAt(i + 1). Upper- and lowercase
     * digits are both accepted.
     */
    public static final byte[] hexStringToBytes(String hex) {
        int len = hex.length();
        byte[] data = new byte[len / 2];
        int i = 0;
        while (i < len) {
            int high = Character.digit(hex.charAt(i), 16);
            int low = Character.digit(hex.charAt(i + 1), 16);
            data[i / 2] = (byte) (((high >= 0 ? high : -1) << 4) + (low >= 0 ? low : 0));
            i += 2;
        }
        return data;
    }
}
