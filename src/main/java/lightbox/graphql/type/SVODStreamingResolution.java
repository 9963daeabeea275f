/*
 * Maps each streaming resolution to its raw string, with $UNKNOWN as the fallback constant.
 */
package lightbox.graphql.type;

public enum SVODStreamingResolution {
    HD("HD"),
    SD("SD"),
    $UNKNOWN("$UNKNOWN");
    
    private final String rawValue;

    SVODStreamingResolution(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Compares the input against each constant's raw string in turn. A null or unmatched input
     * such as "4K" yields $UNKNOWN instead of an exception.
     */
    public static SVODStreamingResolution safeValueOf(String rawValue) {
        for (SVODStreamingResolution resolution : values()) {
            if (resolution.rawValue.equals(rawValue)) {
                return resolution;
            }
        }
        return $UNKNOWN;
    }

    public String rawValue() {
        return this.rawValue;
    }
}
