/*
 * Three shared buffer-size constants, from small through default to large.
 */
package app.base;

public final class BufferSizes {
    public static final int LARGE_BUFFER_SIZE = 8192;
    public static final int BUFFER_SIZE = 4096;
    public static final int SMALL_BUFFER_SIZE = 512;
}
