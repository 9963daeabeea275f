/*
 * Wraps a version string so versions are ordered numerically by component, which puts "1.10" above
 * "1.9". compareTo delegates to compareVersion, and compareVersion splits both strings with
 * splitComponents after dropping any dash suffix.
 */
package app.cast

@JvmInline
internal value class Version(val versionString: String) : Comparable<Version> {

    // Compares dot-separated numeric components; missing or non-numeric components count as 0
    fun compareVersion(other: String): Int {
        // Identical strings return early. Unequal strings such as "1.0" and "1" can still compare
        // as 0 below.
        if (versionString == other) {
            return 0
        }
        val component1 = splitComponents(versionString)
        val component2 = splitComponents(other)
        val longerComponentListSize = maxOf(component1.size, component2.size)
        // The shorter list is padded with 0. For example, "1.2" against "1.2.0-beta" compares 1=1,
        // 2=2, 0=0 and returns 0.
        for (i in 0 until longerComponentListSize) {
            val component1Int = component1.getOrNull(i)?.toIntOrNull() ?: 0
            val component2Int = component2.getOrNull(i)?.toIntOrNull() ?: 0
            if (component1Int > component2Int) {
                return 1
            } else if (component1Int < component2Int) {
                return -1
            }
        }
        return 0
    }

    override fun compareTo(other: Version) =
        compareVersion(other.versionString)

    // Drops everything from the first dash on, then splits on dots
    fun splitComponents(versionString: String) =
        versionString.replace("""-.+$""".toRegex(), "")
            .split(".")
}
