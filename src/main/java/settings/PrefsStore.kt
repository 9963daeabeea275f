/*
 * Declares the key-value settings contract; the two deprecated defaults forward to getIntOrDefault
 * and putIntValue, so an implementation supplies only the other six methods.
 */
package settings

interface PrefsStore {
    fun putString(key: String, value: String): Boolean
    fun getString(key: String, def: String?): String?
    fun getIntOrDefault(key: String, default:Int): Int
    fun contains(key: String): Boolean
    fun putIntValue(key: String, value: Int): Boolean
    @Deprecated("Deprecated in favor of `get`",
        ReplaceWith("get(key, defaultVal)"))
    fun getInt(key: String, defaultVal: Int): Int =
        getIntOrDefault(key, defaultVal)
    @Deprecated("Deprecated in favor of `put`",
        ReplaceWith("put(key, value)"))
    fun putInt(key: String, value: Int): Boolean = putIntValue(key, value)
    fun remove(key: String): Boolean
}
